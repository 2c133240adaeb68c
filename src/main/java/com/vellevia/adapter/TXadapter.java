/*
 * Shows TXJL.ResultEntity records in txitem rows with card number, amount, status and date,
 * reusing each row's ViewHoler through its tag. The row count comes from the tiaomu constructor
 * argument, not from the list size.
 */
package com.vellevia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.bean.TXJL;

import java.util.List;

public class TXadapter extends BaseAdapter{

	private Context context;
	private List<TXJL.ResultEntity> result;
	  private ViewHoler holer;
	  int tiaomu;
	public TXadapter(Context context,List<TXJL.ResultEntity> result,int tiaomu) {
		super();
		this.context = context;
		this.result=result;
		this.tiaomu=tiaomu;
		
	}
	
	
	@Override
	public int getCount() {
		// getView reads result at each position below this count, so tiaomu must not exceed
		// result.size() or IndexOutOfBoundsException is thrown.
		return tiaomu;
	}

	
	@Override
	public Object getItem(int position) {
		return result.get(position);
	}

	
	@Override
	public long getItemId(int position) {
		return position;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.txitem, null);
			holer = new ViewHoler();
			holer.t1 = (TextView) convertView.findViewById(R.id.t1);
			holer.t2 = (TextView) convertView.findViewById(R.id.t2);
			holer.t3 = (TextView) convertView.findViewById(R.id.t3);
			holer.t4 = (TextView) convertView.findViewById(R.id.t4);
			holer.t5 = (TextView) convertView.findViewById(R.id.t5);
			convertView.setTag(holer);
		} else {
			holer = (ViewHoler) convertView.getTag();
		}

		String cardNum = result.get(position).getBankcardnumber();
		
        holer.t2.setText(cardNum);
		
		holer.t3.setText(result.get(position).getAmount());
		// Audit flag "0" shows 处理中 (processing), and any other value shows 成功 (success). A null
		// flag throws NullPointerException.
		if(result.get(position).getAuditflag().equals("0")){
			holer.t4.setText("处理中");
		}else{
			holer.t4.setText("成功");
		}
		holer.t5.setText(result.get(position).getPresentdatetime());
	
		return convertView;
	}
	class ViewHoler {
		TextView t1, t2, t3, t4, t5;
	}
}
