/*
 * Presents the settings menu as a list of nine entries, each an icon and a label taken from two
 * parallel resource arrays, and opens a different screen for each tapped entry. getView stores
 * each row's label string id as a keyed tag, and onItemClick switches on that id to choose the
 * target activity. The host address, port, host id and gate are copied from the application config
 * in onCreate. They prefill the address editor, and the editor's result in onActivityResult is
 * compared with them before the config is rewritten, saved and passed to the service.
 */
package com.obmetra.main.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smarthouse.aldomo.R;
import com.obmetra.main.BaseActivity;
import com.obmetra.main.datas.ShApplication;
import com.obmetra.main.datas.ShConfig;
import com.obmetra.main.datas.ShService;
import com.obmetra.main.helps.HelpListActivity;
import com.obmetra.main.ic.room.RoomListEditActivity;
import com.obmetra.main.scene.SceneListActivity;
import com.obmetra.main.tag.TagListActivity;
import com.obmetra.main.user.UserList;

public class ShSettings extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
    /**
     * Service obtained from the application in onCreate. Its isRouter flag decides whether address
     * changes are applied, and setIpPortGate receives the new values.
     */
    ShService m_service;

    private ListView m_listview;

    private Button mBtnLeft;
    private Button mBtnRight;
    private TextView mTitleTv;
    private RelativeLayout mTitleBar;

    /**
     * Parallel to mIconArr: index i of both arrays describes row i, and getCount uses this array's
     * length, so both arrays must keep the same length and order. Each entry's string id is also
     * the value onItemClick switches on.
     */
    private int[] mNameArr = new int[]{ R.string.settings_manage_users,R.string.settings_ipaddress,R.string.settings_hosttime, R.string.settings_room_manage, R.string.settings_device_manage, 
            R.string.settings_scene_manage, R.string.settings_tags, R.string.settings_help, R.string.settings_aircondition_manage  };
    private int[] mIconArr= new int[]{ R.drawable.dooya_user,R.drawable.dooya_ip, R.drawable.ic_timer, R.drawable.room_config, R.drawable.device_config, 
            R.drawable.scene_config, R.drawable.ic_tags, R.drawable.dooya_help, R.drawable.device_airconditioner };
    /**
     * Created in onCreate before initData sets the adapter, which inflates every row with it.
     */
    LayoutInflater mInflater;
    private ColorMatrixColorFilter colorFilter;

    /**
     * Request code passed when the address editor is launched and matched again in
     * onActivityResult.
     */
    private static final int FOR_RESULT_CHANGE_IP=1;

    /**
     * Copies of the config values taken in onCreate. They prefill the address editor, serve as the
     * baseline a returned address is compared with, and are updated only when that comparison
     * finds a change.
     */
    private String m_ipaddress;
    private int m_ipport;
    private String m_hostid;
    private String m_gate;

    /**
     * Anti-aliased, dithered paint that carries the zero-saturation filter built in initData.
     */
    private Paint disablePaint;

    @Override
    protected void onPause() {
        // Clears the service's activity handler when this screen pauses, if the service was
        // obtained.
        if( m_service!=null )
            m_service.set_activity_handler(null);
        super.onPause();
    }




    @Override
    protected void onResume() {
        super.onResume();  
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        mActivity=this;
        super.onCreate(savedInstanceState);

        m_service=((ShApplication)getApplication()).getShService();
        m_ipaddress=((ShApplication)getApplication()).config.host;
        m_ipport=((ShApplication)getApplication()).config.port;
        m_hostid=((ShApplication)getApplication()).config.hostid;
        m_gate=((ShApplication)getApplication()).config.gate;

        // requestWindowFeature must run before setContentView; Android throws if it is called
        // after content has been added.
        this.requestWindowFeature( Window.FEATURE_NO_TITLE);
        setContentView(R.layout.settings_list);

        mInflater = LayoutInflater.from(this);
        // Both init steps look up views, so they must run after setContentView.
        initTitleBar();
        initData();
    }

    private void initData(){
        m_listview = (ListView) findViewById(R.id.settingslist);
        MyAdapter adapter=new MyAdapter();
        m_listview.setAdapter(adapter);
        m_listview.setOnItemClickListener(this);

        ColorMatrix cm = new ColorMatrix(); // 灰度  

        // Saturation 0 maps every color to its gray luminance.
        cm.setSaturation(0f);  
        colorFilter=new ColorMatrixColorFilter(cm); // 设置灰度 

        disablePaint=new Paint();
        disablePaint.setAntiAlias(true);
        disablePaint.setDither(true);
        disablePaint.setColorFilter(colorFilter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only the address editor's result is handled; other request codes pass through the switch
        // untouched.
        switch(requestCode) {
            case FOR_RESULT_CHANGE_IP:
                if(resultCode== Activity.RESULT_OK ) {
                    // The editor returns the port as a string, so it is parsed with
                    // Integer.valueOf below; a non-numeric value makes that call throw
                    // NumberFormatException.
                    Bundle bundle=data.getExtras();
                    String ip=bundle.getString("ipaddress_ret");
                    String port=bundle.getString("port");
                    String gate=bundle.getString("gate");
                    String hostid=bundle.getString("hostid");

                    // Address changes are applied only while the service's isRouter flag is false;
                    // otherwise the result is ignored.
                    if (m_service.isRouter==false) {
                        // Only a differing host (compared case-insensitively), port or gate
                        // triggers an update; a changed host id alone does not. For example, with
                        // host and gate equal, a port of "8000" against a stored 8000 leaves
                        // everything as is, while "8001" rewrites all four fields.
                        if( !m_ipaddress.equalsIgnoreCase(ip) 
                                || m_ipport!=Integer.valueOf(port)
                                || !m_gate.equalsIgnoreCase(gate) ) {
                            m_ipaddress=ip;
                            m_ipport=Integer.valueOf(port);
                            m_gate=gate;
                            m_hostid=hostid;

                            // The shared config object is edited in place and persisted with
                            // editShConfig. Only after that are the new host, port and gate handed
                            // to the service, so the service receives values that have already
                            // been written.
                            ShConfig shconfig=((ShApplication)getApplication()).config;

                            shconfig.host=null;
                            shconfig.host=new String(m_ipaddress);
                            shconfig.port=Integer.valueOf(port);

                            shconfig.gate=new String(m_gate);
                            shconfig.hostid=new String(m_hostid);

                            ShConfig.editShConfig(shconfig,this);

                            m_service.setIpPortGate(shconfig.host, shconfig.port, shconfig.gate);
                        }
                    }

                }
                break;  
        }

    }

    /**
     * Adapter over the two parallel arrays; each item and each id is just the row position.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mNameArr.length;
        }

        @Override
        public Integer getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            return true;
        }

        @Override
        @SuppressLint("InflateParams")
		public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // Reuses a recycled row and its ViewHolder when one is offered, and inflates a new row
            // only when none is.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.settings_list_item, null);

                holder.iv = (ImageView) convertView.findViewById(R.id.settingslist_item_iv);
                holder.tv= (TextView) convertView.findViewById(R.id.settingslist_item_tv);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            holder.iv.setImageResource(mIconArr[position]);
            holder.tv.setText(mNameArr[position]);

            // the item's string id identifies the clicked entry
            convertView.setTag(-1, Integer.valueOf(mNameArr[position] ));
            return convertView;
        }
    }

    static final class ViewHolder {
        ImageView iv;
        TextView tv;
    }

    private void initTitleBar() {

        mTitleBar = (RelativeLayout) findViewById(R.id.dooya_title_bar);

        mBtnLeft = (Button) mTitleBar.findViewById(R.id.btn_left);
        mBtnLeft.setVisibility(View.VISIBLE);
        mBtnLeft.setText(R.string.homepage);
        mBtnLeft.setOnClickListener(this);

        mTitleTv = (TextView) mTitleBar.findViewById(R.id.tv_title_name);
        mTitleTv.setText(R.string.mainmenu_setting);

        mBtnRight= (Button) mTitleBar.findViewById(R.id.btn_right);
        mBtnRight.setVisibility(View.INVISIBLE);
        mBtnRight.setText(R.string.edit);
        mBtnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the left title button acts. The right button is made invisible in initTitleBar, and
        // any other click falls to the default branch.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;

            default:
                break;
        }
    }




	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Reads the label string id that getView stored under key -1. Switching on it unboxes the
		// Integer, so the entry's position in the arrays does not affect which screen opens.
		Integer nameId=(Integer)view.getTag(-1);
		
        switch(nameId){
           case R.string.settings_manage_users:{
                Intent intent=new Intent(this,UserList.class);
                startActivity(intent);
                }
                break;
        case R.string.settings_hosttime:
                startActivity(new Intent(this, SettingsTimerSet.class));
                break;
    	case R.string.settings_ipaddress:{
            // The editor opens only when the service exists. It receives the current host, the
            // port as an int, the gate and startby=setting, and its answer comes back through
            // onActivityResult under FOR_RESULT_CHANGE_IP.
            if( m_service!=null){
                Intent intent=new Intent(this,SettingsIpEdit.class);
                Bundle b=new Bundle();
                b.putString("startby", "setting");
                b.putString("ipaddress", m_ipaddress);
                b.putInt("port", m_ipport);
                b.putString("gate", m_gate);
                intent.putExtras(b);
                startActivityForResult(intent,FOR_RESULT_CHANGE_IP);

            }
        }
        break;

        case R.string.settings_room_manage:{
        		Intent intent=new Intent(this,RoomListEditActivity.class);
        		startActivity(intent);
            }
        break;
        case R.string.settings_help:{
                Intent intent=new Intent(this,HelpListActivity.class);
                startActivity(intent);
            }
        break;
        case R.string.settings_device_manage:{
                Intent intent=new Intent(this,SettingDManageRoomList.class);
                startActivity(intent);
            }
        break;
        case R.string.settings_aircondition_manage:{
                Intent intent=new Intent(this,SettingsAirconditionerList.class);
				startActivity(intent);
            }
         break;
        case R.string.settings_scene_manage:{
                Intent intent=new Intent(this,SceneListActivity.class);
				startActivity(intent);
            }
          break;
        case R.string.settings_tags:{
                 Intent intent=new Intent(this,TagListActivity.class);
                 startActivity(intent);
         }
       break;
	}

	}
}
