/*
 * Binds a list of EZCameraInfo entries to rows that show a fixed camera icon, the camera name and
 * a delete button. The edit flag given to the constructor decides for every row whether that
 * button is shown. A click on the button passes that row's camera to the DeleteListener. Rows are
 * recycled through a ViewHolder kept in each view's tag.
 */
package com.obmetra.main.secure.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.smarthouse.aldomo.R;
import com.videogo.openapi.bean.EZCameraInfo;
import com.obmetra.main.listener.DeleteListener;

import java.util.List;

public class CameraAdapter extends BaseAdapter
{
	
	/**
	 * Held by reference and read directly by getCount and getItem, so the caller must notify the
	 * adapter after changing this list.
	 */
	private List<EZCameraInfo> mCameras;
	private Context context;
	private DeleteListener mListener;
	/**
	 * Set only in the constructor, so the button visibility is the same for every row of this
	 * adapter.
	 */
	private boolean isEdit;
	private LayoutInflater inflater;
	
	
	public CameraAdapter(Context context,List<EZCameraInfo> cameras,DeleteListener listener,boolean isEdit)
	{
		this.context = context;
		this.mCameras = cameras;
		this.mListener = listener;
		this.isEdit = isEdit;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount()
	{
		return mCameras.size();
	}

	@Override
	public EZCameraInfo getItem(int position)
	{
		return mCameras.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		if(convertView == null)
		{
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.secure_list_item,  null);
			holder.iv = (ImageView)convertView.findViewById(R.id.secure_item_iv_fav);
			holder.tv = (TextView)convertView.findViewById(R.id.secure_item_tv_info);
			holder.btn = (TextView)convertView.findViewById(R.id.secure_item_btn);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		if(isEdit)
		{
			holder.btn.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.btn.setVisibility(View.GONE);
		}
		EZCameraInfo info = getItem(position);
		holder.iv.setImageResource(R.drawable.secure_camera);
		holder.tv.setText(info.getCameraName());
		// A new listener is attached on every bind, so a recycled row deletes the camera it now
		// shows rather than the one it showed before.
		holder.btn.setOnClickListener(new MyOnClickListener(info));
		return convertView;
	}
	
	private final class MyOnClickListener implements View.OnClickListener
	{

		private EZCameraInfo info;
		
		public MyOnClickListener(EZCameraInfo info)
		{
			this.info = info;
		}
		@Override
		public void onClick(View v)
		{
			// With no listener, a click on the button does nothing.
			if(mListener != null)
			{
				mListener.onDelete(info);
			}
		}
		
	}
	
	private static final class ViewHolder
	{
		ImageView iv;
		TextView tv;
		TextView btn;
	}

}
