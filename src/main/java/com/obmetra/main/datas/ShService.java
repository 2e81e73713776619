package com.obmetra.main.datas;

import android.os.Handler;
import android.os.Looper;

import com.obmetra.main.ic.model.RoomModle;
import com.obmetra.main.util.TypeUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the home gateway. It keeps a TCP connection to host:port on its own thread, loads the
 * gateway's rooms, devices and scenes, sends commands and applies the gateway's reports. The lists
 * change only on the main thread, and each change is posted to the handler set last.
 *
 * Frames are text lines of space-separated fields, a mac written as two hex digits a char:
 * to the gateway LIST, EXE, IR, SCENEADD, SCENEUPDATE, DEL, ADD (a panel unit) and MAC (a new
 * mac for a device); from it BEGIN, ROOM, DEV, SCENE,
 * ENTRY and END for a list, and STATUS, DELETED, ROOM, ROOMDEL, DEV and MAC as reports. A name
 * is the last field and may hold spaces.
 */
public class ShService {
	private static final int RETRY_MS = 3000;

	public ArrayList<RoomModle> mRoomList = new ArrayList<RoomModle>();
	public ArrayList<DeviceInfo> mydevicelist = new ArrayList<DeviceInfo>();
	public ArrayList<ScreenZg> myScreenzglist = new ArrayList<ScreenZg>();
	public ScreenZg myTempCreateScene;
	public boolean isRouter = false;

	private final Handler mMainHandler = new Handler(Looper.getMainLooper());
	private final ExecutorService mSender = Executors.newSingleThreadExecutor();
	private Handler mActivityHandler;
	private volatile Link mLink;

	public void set_activity_handler(Handler handler) {
		mActivityHandler = handler;
	}

	/** Drops the connection and connects to the gateway at host:port. */
	public void setIpPortGate(String host, int port, String gate) {
		if (mLink != null) {
			mLink.close();
		}
		mLink = new Link(host, port);
		mLink.start();
	}

	public DeviceInfo get_device(String mask) {
		for (DeviceInfo dev : mydevicelist) {
			if (dev.zdmac.equals(mask)) {
				return dev;
			}
		}
		return null;
	}

	public void deviceExe(DeviceInfo dev) {
		send("EXE " + hex(dev.zdmac) + " " + (int) dev.zdcmd + " " + (int) dev.zdtype);
	}

	/** op 0 tests a code, 1 saves it, 2 controls the device by func and value. */
	public void irDeviceExe(DeviceInfo dev, byte op, byte brand, short code, short code2, byte func, byte value) {
		send("IR " + hex(dev.zdmac) + " " + op + " " + (brand & 0xff) + " " + code + " " + code2 + " "
				+ (func & 0xff) + " " + value);
	}

	public void sceneDeviceAdd(DeviceInfo entry, char sceneId) {
		ScreenZg scene = findScene(sceneId);
		if (scene != null) {
			scene.zgdevicelist.add(entry);
		}
		send("SCENEADD " + sceneFrame(entry, sceneId));
	}

	/** Replaces the scene's entry for the same device. */
	public void sceneDeviceUpdate(DeviceInfo entry, char sceneId) {
		ScreenZg scene = findScene(sceneId);
		if (scene != null) {
			for (int i = 0; i < scene.zgdevicelist.size(); i++) {
				if (scene.zgdevicelist.get(i).zdmac.equals(entry.zdmac)) {
					scene.zgdevicelist.set(i, entry);
				}
			}
		}
		send("SCENEUPDATE " + sceneFrame(entry, sceneId));
	}

	public void deviceDelete(DeviceInfo dev) {
		send("DEL " + hex(dev.zdmac));
	}

	/** Asks the gateway to add a panel unit in its room. */
	public void transfUnitAdd(DeviceInfo unit) {
		send("ADD " + hex(unit.zdmac) + " " + (int) unit.roomIndex + " " + unit.zdname);
	}

	public void deviceMacUpdate(DeviceInfo dev, String mac) {
		send("MAC " + hex(dev.zdmac) + " " + hex(mac));
	}

	/** Fills the panel's units: devices with its chars 0 and 2 and a channel (char 3) from 1 up. */
	public void refreshTransChannels(DeviceInfo panel) {
		if (panel == null) {
			return;
		}
		ArrayList<DeviceInfo> units = new ArrayList<DeviceInfo>();
		for (DeviceInfo dev : mydevicelist) {
			if (dev.zdmac.length() > 3 && dev.zdmac.charAt(0) == panel.zdmac.charAt(0)
					&& dev.zdmac.charAt(2) == panel.zdmac.charAt(2) && dev.zdmac.charAt(3) >= 1) {
				units.add(dev);
			}
		}
		panel.transf_unit_list = units;
	}

	private ScreenZg findScene(char sceneId) {
		for (ScreenZg scene : myScreenzglist) {
			if (scene.sceneId == sceneId) {
				return scene;
			}
		}
		return myTempCreateScene != null && myTempCreateScene.sceneId == sceneId ? myTempCreateScene : null;
	}

	private static String sceneFrame(DeviceInfo entry, char sceneId) {
		return (int) sceneId + " " + hex(entry.zdmac) + " " + (int) entry.zdcmd + " " + (int) entry.delayTime;
	}

	private void send(final String frame) {
		final Link link = mLink;
		if (link == null) {
			return;
		}
		mSender.execute(new Runnable() {
			public void run() {
				link.write(frame);
			}
		});
	}

	private void post(int what, Object obj) {
		if (mActivityHandler != null) {
			mActivityHandler.obtainMessage(what, obj).sendToTarget();
		}
	}

	/** Writes each char (0..255) of s as two hex digits. */
	public static String hex(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			sb.append(String.format("%02x", (int) s.charAt(i) & 0xff));
		}
		return sb.toString();
	}

	public static String unhex(String h) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i + 1 < h.length(); i += 2) {
			sb.append((char) Integer.parseInt(h.substring(i, i + 2), 16));
		}
		return sb.toString();
	}

	/** Splits a frame into its fields; a name, the last field, keeps its spaces. */
	private static String[] fields(String line) {
		int limit = line.startsWith("DEV ") ? 7 : line.startsWith("ROOM ") ? 4 : line.startsWith("SCENE ") ? 3 : 0;
		return line.split(" ", limit);
	}

	private static DeviceInfo device(String[] f) {
		DeviceInfo dev = new DeviceInfo();
		dev.zdmac = unhex(f[1]);
		dev.roomIndex = (char) Integer.parseInt(f[2]);
		dev.roomType = Integer.parseInt(f[3]);
		dev.zdstatus = Integer.parseInt(f[4]);
		dev.engle = Integer.parseInt(f[5]);
		dev.zdname = f.length > 6 ? f[6] : "";
		return dev;
	}

	private static RoomModle room(String[] f) {
		RoomModle room = new RoomModle();
		room.roomId = (char) Integer.parseInt(f[1]);
		room.roomType = Integer.parseInt(f[2]);
		room.roomName = f.length > 3 ? f[3] : "";
		return room;
	}

	/** Applies one report of the gateway; runs on the main thread. */
	private void report(String[] f) {
		String kind = f[0];
		if (kind.equals("STATUS")) {
			DeviceInfo dev = get_device(unhex(f[1]));
			if (dev != null) {
				dev.zdstatus = Integer.parseInt(f[2]);
				dev.engle = Integer.parseInt(f[3]);
				post(23, dev);
				if (TypeUtils.getDeviceType(dev.zdmac) == 'T') {
					post(200, dev);
				}
			}
		} else if (kind.equals("DELETED")) {
			DeviceInfo dev = get_device(unhex(f[1]));
			if (dev != null) {
				mydevicelist.remove(dev);
				post(22, dev.zdmac);
			}
		} else if (kind.equals("DEV")) {
			DeviceInfo dev = device(f);
			mydevicelist.add(dev);
			post(25, dev);
		} else if (kind.equals("ROOM")) {
			RoomModle room = room(f);
			removeRoom(room.roomId);
			mRoomList.add(room);
			post(18, room);
		} else if (kind.equals("ROOMDEL")) {
			removeRoom((char) Integer.parseInt(f[1]));
			post(19, null);
		} else if (kind.equals("MAC")) {
			DeviceInfo dev = get_device(unhex(f[1]));
			if (dev != null) {
				dev.zdmac = unhex(f[2]);
				post(106, dev.zdmac);
			}
		}
	}

	private void removeRoom(char roomId) {
		for (int i = mRoomList.size() - 1; i >= 0; i--) {
			if (mRoomList.get(i).roomId == roomId) {
				mRoomList.remove(i);
			}
		}
	}

	/** One connection to the gateway; it reconnects every RETRY_MS until closed. */
	private class Link extends Thread {
		private final String host;
		private final int port;
		private volatile boolean closed;
		private Socket socket;
		private Writer out;
		private ArrayList<RoomModle> rooms;
		private ArrayList<DeviceInfo> devices;
		private ArrayList<ScreenZg> scenes;

		Link(String host, int port) {
			super("gateway-link");
			setDaemon(true);
			this.host = host;
			this.port = port;
		}

		public void run() {
			while (!closed) {
				try {
					Socket s = new Socket();
					s.connect(new InetSocketAddress(host, port), RETRY_MS);
					synchronized (this) {
						if (closed) {
							s.close();
							return;
						}
						socket = s;
						out = new OutputStreamWriter(s.getOutputStream(), "UTF-8");
					}
					write("LIST");
					BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
					String line;
					while ((line = in.readLine()) != null) {
						try {
							receive(fields(line));
						} catch (RuntimeException e) {
						}
					}
				} catch (IOException e) {
				} catch (IllegalArgumentException e) {
					// a port out of range: wait as for a gateway that does not answer
				}
				shut();
				try {
					Thread.sleep(RETRY_MS);
				} catch (InterruptedException e) {
					return;
				}
			}
		}

		synchronized void write(String frame) {
			if (out != null) {
				try {
					out.write(frame + "\n");
					out.flush();
				} catch (IOException e) {
				}
			}
		}

		private void receive(final String[] f) {
			String kind = f[0];
			if (kind.equals("BEGIN")) {
				rooms = new ArrayList<RoomModle>();
				devices = new ArrayList<DeviceInfo>();
				scenes = new ArrayList<ScreenZg>();
			} else if (rooms != null && kind.equals("ROOM")) {
				rooms.add(room(f));
			} else if (rooms != null && kind.equals("DEV")) {
				devices.add(device(f));
			} else if (rooms != null && kind.equals("SCENE")) {
				ScreenZg scene = new ScreenZg();
				scene.sceneId = (char) Integer.parseInt(f[1]);
				scene.zgname = f.length > 2 ? f[2] : "";
				scenes.add(scene);
			} else if (rooms != null && kind.equals("ENTRY")) {
				DeviceInfo entry = new DeviceInfo();
				entry.zdmac = unhex(f[2]);
				entry.zdcmd = (char) Integer.parseInt(f[3]);
				entry.delayTime = (char) Integer.parseInt(f[4]);
				for (ScreenZg scene : scenes) {
					if (scene.sceneId == Integer.parseInt(f[1])) {
						scene.zgdevicelist.add(entry);
					}
				}
			} else if (kind.equals("END")) {
				final ArrayList<RoomModle> r = rooms;
				final ArrayList<DeviceInfo> d = devices;
				final ArrayList<ScreenZg> z = scenes;
				rooms = null;
				mMainHandler.post(new Runnable() {
					public void run() {
						if (mLink != Link.this || r == null) {
							return;
						}
						mRoomList.clear();
						mRoomList.addAll(r);
						mydevicelist.clear();
						mydevicelist.addAll(d);
						myScreenzglist.clear();
						myScreenzglist.addAll(z);
						post(17, null);
						post(80, null);
					}
				});
			} else {
				mMainHandler.post(new Runnable() {
					public void run() {
						if (mLink == Link.this) {
							try {
								report(f);
							} catch (RuntimeException e) {
							}
						}
					}
				});
			}
		}

		private synchronized void shut() {
			out = null;
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {
				}
				socket = null;
			}
		}

		void close() {
			closed = true;
			shut();
			interrupt();
		}
	}
}
