package gateway;

import com.obmetra.main.datas.ShService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the home gateway, a device that cannot be had here. It serves a home read from a
 * plain-text file on a loopback port, speaks ShService's frames and applies each one to its
 * devices the way the app expects: a command code becomes the device's status, IR control frames
 * change an air conditioner's status byte or set temperature, scene frames store the entry, a
 * delete removes the device, ADD adds a panel unit and MAC gives a device a new mac. Every change
 * is reported to all clients. It prints a line per frame.
 *
 * Run: java -cp target/classes gateway.HomeGateway PORT HOME_FILE
 */
public class HomeGateway {

	/** A device as the gateway holds it. */
	public static class Device {
		public String mac;
		public int room;
		public int status;
		public int engle;
		public String name;
		/** The last IR test (op 0) or save (op 1) frame: "op brand code". */
		public String irCode;
	}

	private final Map<Integer, String[]> rooms = new LinkedHashMap<Integer, String[]>();
	private final Map<String, Device> devices = new LinkedHashMap<String, Device>();
	private final Map<Integer, String> scenes = new LinkedHashMap<Integer, String>();
	private final Map<Integer, Map<String, String>> entries = new LinkedHashMap<Integer, Map<String, String>>();
	private final List<Writer> clients = new ArrayList<Writer>();
	private ServerSocket server;

	public HomeGateway(File home) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(home), "UTF-8"));
		String line;
		while ((line = in.readLine()) != null) {
			String[] f = line.trim().split(" ", line.startsWith("device") ? 6 : line.startsWith("entry") ? 0 : 3);
			if (f[0].equals("room")) {
				rooms.put(Integer.valueOf(f[1]), f[2].split(" ", 2));
			} else if (f[0].equals("device")) {
				Device d = new Device();
				d.mac = ShService.unhex(f[1]);
				d.room = Integer.parseInt(f[2]);
				d.status = Integer.parseInt(f[3]);
				d.engle = Integer.parseInt(f[4]);
				d.name = f[5];
				devices.put(d.mac, d);
			} else if (f[0].equals("scene")) {
				scenes.put(Integer.valueOf(f[1]), f[2]);
			} else if (f[0].equals("entry")) {
				entry(Integer.parseInt(f[1]), f[2], f[3] + " " + f[4]);
			}
		}
		in.close();
	}

	/** Listens on 127.0.0.1:port (0 picks a free one) and returns the port. */
	public int start(int port) throws IOException {
		server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
		Thread accept = new Thread("gateway-accept") {
			public void run() {
				try {
					while (true) {
						serve(server.accept());
					}
				} catch (IOException e) {
				}
			}
		};
		accept.setDaemon(true);
		accept.start();
		return server.getLocalPort();
	}

	public void close() throws IOException {
		server.close();
	}

	public synchronized Device device(String mac) {
		return devices.get(mac);
	}

	/** The stored entry of a scene for a device, "cmd delay", or null. */
	public synchronized String sceneEntry(int sceneId, String mac) {
		Map<String, String> e = entries.get(sceneId);
		return e == null ? null : e.get(ShService.hex(mac));
	}

	private void serve(final Socket socket) throws IOException {
		final Writer out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
		synchronized (this) {
			clients.add(out);
		}
		Thread t = new Thread("gateway-client") {
			public void run() {
				try {
					BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
					String line;
					while ((line = in.readLine()) != null) {
						System.out.println("gateway: " + line);
						frame(out, line.split(" ", line.startsWith("ADD ") ? 4 : 0));
					}
				} catch (IOException e) {
				}
				synchronized (HomeGateway.this) {
					clients.remove(out);
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	private synchronized void frame(Writer out, String[] f) throws IOException {
		if (f[0].equals("LIST")) {
			StringBuilder sb = new StringBuilder("BEGIN\n");
			for (Map.Entry<Integer, String[]> r : rooms.entrySet()) {
				sb.append("ROOM " + r.getKey() + " " + r.getValue()[0] + " " + r.getValue()[1] + "\n");
			}
			for (Device d : devices.values()) {
				sb.append(dev(d) + "\n");
			}
			for (Map.Entry<Integer, String> s : scenes.entrySet()) {
				sb.append("SCENE " + s.getKey() + " " + s.getValue() + "\n");
			}
			for (Map.Entry<Integer, Map<String, String>> e : entries.entrySet()) {
				for (Map.Entry<String, String> x : e.getValue().entrySet()) {
					sb.append("ENTRY " + e.getKey() + " " + x.getKey() + " " + x.getValue() + "\n");
				}
			}
			out.write(sb.append("END\n").toString());
			out.flush();
			return;
		}
		if (f[0].equals("SCENEADD") || f[0].equals("SCENEUPDATE")) {
			entry(Integer.parseInt(f[1]), f[2], f[3] + " " + f[4]);
			return;
		}
		if (f[0].equals("ADD")) {
			Device unit = new Device();
			unit.mac = ShService.unhex(f[1]);
			unit.room = Integer.parseInt(f[2]);
			unit.name = f.length > 3 ? f[3] : "";
			devices.put(unit.mac, unit);
			report(dev(unit));
			return;
		}
		Device d = devices.get(ShService.unhex(f[1]));
		if (d == null) {
			return;
		}
		if (f[0].equals("MAC")) {
			devices.remove(d.mac);
			d.mac = ShService.unhex(f[2]);
			devices.put(d.mac, d);
			report("MAC " + f[1] + " " + f[2]);
			return;
		}
		if (f[0].equals("EXE")) {
			d.status = Integer.parseInt(f[2]);
		} else if (f[0].equals("IR") && !f[2].equals("2")) {
			d.irCode = f[2] + " " + f[3] + " " + f[4];
			return;
		} else if (f[0].equals("IR")) {
			ir(d, Integer.parseInt(f[6]), Integer.parseInt(f[7]));
		} else if (f[0].equals("DEL")) {
			devices.remove(d.mac);
			report("DELETED " + f[1]);
			return;
		}
		report("STATUS " + f[1] + " " + d.status + " " + d.engle);
	}

	/** A device's DEV frame, with its room's type. */
	private String dev(Device d) {
		String[] room = rooms.get(d.room);
		return "DEV " + ShService.hex(d.mac) + " " + d.room + " " + (room == null ? 0 : room[0]) + " " + d.status + " "
				+ d.engle + " " + d.name;
	}

	/** Status byte: bit 7 power, bits 4-6 mode, bits 1-3 speed, bit 0 direction. */
	private static void ir(Device d, int func, int value) {
		switch (func) {
		case 1:
			d.status |= 0x80;
			d.engle = value;
			break;
		case 2:
			d.status &= ~0x80;
			break;
		case 3:
			d.status = (d.status & ~0x70) | ((value & 0x07) << 4);
			break;
		case 4:
			d.status = (d.status & ~0x0e) | ((value & 0x07) << 1);
			break;
		case 5:
			d.status = (d.status & ~0x01) | (value & 0x01);
			break;
		case 6:
			d.engle = value;
			break;
		}
	}

	private void entry(int scene, String mac, String cmdDelay) {
		if (!entries.containsKey(scene)) {
			entries.put(scene, new LinkedHashMap<String, String>());
		}
		entries.get(scene).put(mac, cmdDelay);
	}

	private void report(String frame) {
		for (Writer w : clients) {
			try {
				w.write(frame + "\n");
				w.flush();
			} catch (IOException e) {
			}
		}
	}

	public static void main(String[] args) throws IOException {
		HomeGateway gateway = new HomeGateway(new File(args[1]));
		int port = gateway.start(Integer.parseInt(args[0]));
		System.out.println("gateway: listening on 127.0.0.1:" + port);
		while (true) {
			try {
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
