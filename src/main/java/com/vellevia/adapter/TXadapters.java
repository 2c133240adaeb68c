/*
 * Shows TXJL.ResultEntity records in juitem rows as amount, masked card number, date and status,
 * reusing a ViewHoler stored as each row's tag. setList swaps the backing list without notifying,
 * so callers call notifyDataSetChanged afterwards.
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

public class TXadapters extends BaseAdapter {

	private Context context;
	private List<TXJL.ResultEntity> result;
	private ViewHoler holer;
	
	public TXadapters(Context context, List<TXJL.ResultEntity> result) {
		super();
		this.context = context;
		this.result = result;

	}

	@Override
	public int getCount() {
		return result.size();
	}
	public void setList(List<TXJL.ResultEntity> result){
		this.result=result;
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
			convertView = View.inflate(context, R.layout.juitem, null);
			holer = new ViewHoler();
			holer.t1 = (TextView) convertView.findViewById(R.id.t1);
			holer.t2 = (TextView) convertView.findViewById(R.id.t2);
			holer.t3 = (TextView) convertView.findViewById(R.id.t3);
			holer.t4 = (TextView) convertView.findViewById(R.id.t4);
			convertView.setTag(holer);
		} else {
			holer = (ViewHoler) convertView.getTag();
		}
		// Drops the last three characters of the amount, so "1500.00" shows as "1500"; an amount
		// under three characters throws.
		holer.t1.setText(result.get(position).getAmount().subSequence(0, result.get(position)
						.getAmount().length() - 3));
		
		// 卡号只显示前4位和后3位
		String cardNum = result.get(position).getBankcardnumber().substring(0, 4)+"***"+
				result.get(position).getBankcardnumber().substring(result.get(position).getBankcardnumber().length()-3, result.get(position).getBankcardnumber().length());
        // For example, "6222001234567890" becomes "6222***890"; a card number shorter than four
        // characters makes substring throw.
        holer.t2.setText(cardNum);
        
		// Keeps the first 10 characters of the date-time; a shorter string throws.
		holer.t3.setText(result.get(position).getPresentdatetime().subSequence(0, 10));
		// Flag "0" shows 处理中 (processing); every other value shows 已完成 (done).
		if(result.get(position).getAuditflag().equals("0")){
			holer.t4.setText("处理中");
		}else{
			holer.t4.setText("已完成");
		}
	
		return convertView;
	}

	class ViewHoler {
		TextView t1, t2, t3, t4;
	}
}
