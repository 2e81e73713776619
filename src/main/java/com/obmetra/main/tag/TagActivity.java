/*
 * Lists the channels of one device, passed in as the deviceInfo extra, with one row per channel;
 * each row can be opened for editing or have its unit deleted. onCreate builds placeholder rows
 * for the channel count that TagUtil derives from the first character of the device mac. refresh
 * rebuilds those rows: it fetches the device again from the service, refreshes its channel units
 * and writes each unit's group name into the row for its channel. The service handler is
 * registered in onResume and cleared in onPause, and the messages it receives trigger refresh. Row
 * clicks open TagEditActivity, either to edit an existing unit or to create one with a new mac.
 */
package com.obmetra.main.tag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;
import com.obmetra.main.datas.DeviceInfo;
import com.obmetra.main.datas.ScreenZg;
import com.obmetra.main.datas.ShApplication;
import com.obmetra.main.datas.ShService;
import com.obmetra.main.scene.StringDesc;

import java.util.ArrayList;

public class TagActivity extends BaseActivity implements View.OnClickListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    private Button mBtnLeft;
    private TextView mTitleTv;
    private RelativeLayout mTitleBar;

    private ListView listView;
    DeviceInfo deviceInfo_op = null;
    /**
     * Row count, replaced in onCreate by the count for the device type.
     */
    private int channelNum = 8;
    /**
     * Backing list shared with the adapter. refresh clears and refills it in place, so the adapter
     * keeps the same reference.
     */
    ArrayList<StringDesc> list_desc = new ArrayList<StringDesc>();
    private MyAdapter twoDescAdapter;
    private ShService mService;
    /**
     * editPosition is the first visible row, saved when scrolling stops and restored by refresh;
     * firstItem tracks the first visible row while scrolling is under way.
     */
    int editPosition = -1;
    int firstItem = -1;
    Intent mIntent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.scence_sw);
        mService = ((ShApplication) this.getApplication()).getShService();
        mIntent = getIntent();
        deviceInfo_op = (DeviceInfo) mIntent.getSerializableExtra("deviceInfo");
        if (deviceInfo_op != null) {
            // The channel count depends only on the first character of the device mac.
            channelNum = TagUtil.getChannelByType(deviceInfo_op.zdmac.charAt(0));
            initTitleBar();
            init(channelNum);
            findView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the extra there is no list to refresh.
        if (deviceInfo_op == null) {
            return;
        }
        if (mService != null) {
            // Messages from the service reach mhandler only between onResume and onPause.
            mService.set_activity_handler(mhandler);
        }
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mService != null) {
            mService.set_activity_handler(null);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 22 carries a mac string and message 25 a DeviceInfo. Both test the first
            // character of the mac before calling refresh.
            switch (msg.what) {
                case 22: {
                    char t = ((String) msg.obj).charAt(0);

                    // only devices of type D, E or F are shown here
                    if (t == 'D' || t == 'E' || t == 'F') {
                        refresh();
                    }
                }
                break;
                case 25: {
                    DeviceInfo temp_deviceInfo = (DeviceInfo) msg.obj;
                    char t = temp_deviceInfo.zdmac.charAt(0);
                    if (t == 'D' || t == 'E' || t == 'F') {
                        refresh();
                    }
                }
                break;
                case 106: {
                    // Message 106 carries a mac. The unit of this device whose fourth mac
                    // character (its channel) matches takes that mac, so the changed unit stays on
                    // the same row. The screen refreshes even when the mac is null.
                    String mactmp = (String) msg.obj;
                    if (mactmp != null) {
                        DeviceInfo dt1 = mService
                                .get_device(deviceInfo_op.zdmac);

                        int dl = dt1.transf_unit_list.size();
                        for (int i = 0; i < dl; i++) {
                            DeviceInfo tm = dt1.transf_unit_list.get(i);
                            if (tm.zdmac.charAt(3) == mactmp.charAt(3)) {
                                tm.zdmac = mactmp;
                                break;

                            }
                        }
                    }

                    refresh();
                }
                break;
            }
        }
    };

    /**
     * Appends one row per channel, labelled with the label text plus its 1-based number and
     * described with the not-set text. desc03 stays null, which keeps the row's delete button
     * hidden. For a result of 3 the labels end in 1, 2 and 3.
     */
    private void init(int result) {
        String desc01 = getResources().getString(R.string.tranf);
        String desc02 = getResources().getString(R.string.noSetting);
        for (int i = 0; i < result; i++) {
            list_desc.add(new StringDesc(desc01 + (i + 1), desc02, null, null,null));
        }
    }

    private void refresh() {
        // The device is looked up again by mac because the service may hold a newer object. The
        // mac is copied first because the field is reassigned right after.
        String mac_temp = new String(deviceInfo_op.zdmac);
        deviceInfo_op = null;
        deviceInfo_op = mService.get_device(mac_temp);

        // Rows are rebuilt from placeholders before names are filled in, so a channel whose unit
        // has gone falls back to the not-set text.
        list_desc.clear();
        init(channelNum);
        mService.refreshTransChannels(deviceInfo_op);
        getTChannelDeviceName(deviceInfo_op);

        twoDescAdapter.notifyDataSetChanged();
        // Restores the scroll position saved when scrolling last stopped.
        listView.setSelection(editPosition);
    }

    private void findView() {
        listView = (ListView) findViewById(R.id.channel_list);
        twoDescAdapter = new MyAdapter(this, list_desc);
        listView.setAdapter(twoDescAdapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);

    }

    private void initTitleBar() {
        mTitleBar = (RelativeLayout) findViewById(R.id.dooya_title_bar);
        mBtnLeft = (Button) mTitleBar.findViewById(R.id.btn_left);
        mBtnLeft.setVisibility(View.VISIBLE);
        mBtnLeft.setText(R.string.back);
        mBtnLeft.setOnClickListener(this);

        mTitleTv = (TextView) mTitleBar.findViewById(R.id.tv_title_name);
        mTitleTv.setText(deviceInfo_op.zdname);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                this.finish();
                break;
            case R.id.tag_item_delete:
                // The tag is the row position set in getView. getUnitByIndex maps it to the unit
                // on that channel.
                int index = (Integer) v.getTag();
                deleteUnit(index);
                break;
            default:
                break;
        }
    }

    private void deleteUnit(int index) {
        DeviceInfo temp = getUnitByIndex(index);
        // Nothing is sent when no unit sits on that channel. The list is not refreshed here.
        if (temp != null) {
            mService.deviceDelete(temp);
        }

    }

    /**
     * Writes each unit's group name into the row for its channel. The channel is the numeric code
     * of the fourth character of the unit's mac, so a code of 2 lands in row 1; each code must lie
     * between 1 and channelNum, or list_desc.get throws. The outer loop repeats the whole pass
     * channelNum times, and each pass writes the same values.
     */
    private void getTChannelDeviceName(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.transf_unit_list == null) {
            return;
        }
        for (int i = 0; i < channelNum; i++) {
            for (DeviceInfo deviceInfoTemp : deviceInfo.transf_unit_list) {
                int transfIndex = deviceInfoTemp.zdmac.charAt(3);
                char sid = deviceInfoTemp.zdmac.charAt(1);

                // When the second mac character has code 0, the name is blanked but the row is
                // still marked set, so its delete button shows.
                if (sid == 0) {
                    list_desc.get(transfIndex - 1).desc02 = "";
                    list_desc.get(transfIndex - 1).desc03 ="set";
                    continue;
                }

                // Searches the service's group list for a sceneId equal to that character. Each
                // non-matching group passed over blanks the name, and a match sets both the name
                // and the set mark. If nothing matches, the name stays blank and desc03 keeps its
                // earlier value.
                for (ScreenZg zggroup : mService.myScreenzglist) {
                    if (zggroup.sceneId == sid) {
                        list_desc.get(transfIndex - 1).desc02 = zggroup.zgname;
                        list_desc.get(transfIndex - 1).desc03 ="set";
                        break;
                    } else {
                        list_desc.get(transfIndex - 1).desc02 = "";
                    }
                }
            }
        }
    }

    private DeviceInfo getUnitByIndex(int index) {
        DeviceInfo deviceInfoTemp_return = null;
        if (deviceInfo_op != null && deviceInfo_op.transf_unit_list != null) {
            // The null checks are repeated inside the lock on the device object, which guards the
            // walk over its unit list.
            synchronized (deviceInfo_op) {
                if (deviceInfo_op != null
                        && deviceInfo_op.transf_unit_list != null) {
                    for (DeviceInfo deviceInfoTemp : deviceInfo_op.transf_unit_list) {

                        // Compares the 0-based row index with the unit's 1-based channel code. The
                        // method returns null when no unit sits on that channel.
                        int transfIndex = deviceInfoTemp.zdmac.charAt(3);
                        if (transfIndex == index + 1) {
                            deviceInfoTemp_return = deviceInfoTemp;
                            break;
                        }

                    }
                }
            }

        }
        return deviceInfoTemp_return;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // When scrolling settles, the last first-visible row becomes the position that refresh
            // returns to.
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                this.editPosition = this.firstItem;
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        this.firstItem = firstVisibleItem;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // An empty channel (no unit list, or no unit on it) opens the editor in create mode. The
        // new mac is the parent's first three characters followed by the character whose code is
        // position + 1, so row 0 appends code 1. A channel that has a unit opens that unit for
        // editing, together with the parent mac.
        DeviceInfo ts = this.getUnitByIndex(position);
        Intent intent = new Intent(TagActivity.this, TagEditActivity.class);
        Bundle bundle = new Bundle();
        if (deviceInfo_op.transf_unit_list == null || ts == null) {
            bundle.putBoolean("edit", false);
            bundle.putString("mac",
                    deviceInfo_op.zdmac.substring(0, 3) + (char) (position + 1));
        } else {
            bundle.putBoolean("edit", true);
            bundle.putSerializable("device", ts);
            bundle.putString("parent", deviceInfo_op.zdmac);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public class MyAdapter extends BaseAdapter {
        private ArrayList<StringDesc> listData;
        private LayoutInflater inflater;
        private Context context;

        public MyAdapter(Context context, ArrayList<StringDesc> listData) {
            this.listData = listData;
            this.context = context;
            inflater=LayoutInflater.from(context);
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tag_item, null);
                holder = new ViewHolder();
                holder.text01 = (TextView) convertView
                        .findViewById(R.id.desc_text01);
                holder.text02 = (TextView) convertView
                        .findViewById(R.id.desc_text02);
                holder.btnDel =(Button)convertView.findViewById(R.id.tag_item_delete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            StringDesc twoDesc = listData.get(position);
            holder.text01.setText(twoDesc.desc01);
            holder.text02.setText(twoDesc.desc02);
            // The delete button's tag is the row position that onClick reads back. Because rows
            // are recycled, the tag and the visibility are both set on every bind.
            holder.btnDel.setTag(Integer.valueOf(position));
            holder.btnDel.setOnClickListener(TagActivity.this);
             // The button shows only on rows that getTChannelDeviceName marked set.
             if(twoDesc.desc03!=null&&twoDesc.desc03.equals("set")){
            	 holder.btnDel.setVisibility(View.VISIBLE);
             }else{
                 holder.btnDel.setVisibility(View.GONE);
             }
            return convertView;
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int position) {
            return listData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    private static class ViewHolder {
        TextView text01, text02;
        Button btnDel;
    }
}
