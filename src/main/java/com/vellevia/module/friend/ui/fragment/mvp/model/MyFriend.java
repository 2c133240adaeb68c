/*
 * Holds a friend-list response: a status code, a message and a list of ResultBean friend records
 * made of string profile fields. Every getter is @Bindable, and every setter stores its value and
 * then calls notifyPropertyChanged with a fixed numeric id, so bound views pick up the change. The
 * presenter reads this type with Gson, both from the network and from a JSON string cached in
 * shared preferences, and writes it back with Gson. No field carries a serialization annotation,
 * so the field names as written are the JSON keys.
 */
package com.vellevia.module.friend.ui.fragment.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

import java.util.List;

public class MyFriend extends BaseRequest{

	/**
	 * The presenter caches only status 200 responses for the full list, and shows a toast for
	 * status 201 only during a search.
	 */
	private int status;
	private String message;
	/**
	 * Null when the JSON has no result; the presenter then shows the empty-state view.
	 */
	private List<ResultBean> result;

	@Bindable
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
		// The notification follows the assignment, so an observer that reads getStatus in response
		// sees the new value.
		notifyPropertyChanged(363);
	}

	@Bindable
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
		notifyPropertyChanged(230);
	}

	@Bindable
	public List<ResultBean> getResult() {
		return result;
	}

	public void setResult(List<ResultBean> result) {
		this.result = result;
		notifyPropertyChanged(328);
	}

	/**
	 * Includes the whole result list, which prints each ResultBean through its own toString; the
	 * presenter logs this string after each response.
	 */
	@Override
	public String toString() {
		return "MyFriend{" +
				"status=" + status +
				", message='" + message + '\'' +
				", result=" + result +
				'}';
	}

	/**
	 * One friend record, with every field held as a String, age and birthday included, so each
	 * value is kept as text.
	 */
	public static class ResultBean extends BaseRequest{

		private String userid;
		private String userName;
		private String headurl;
		private String sex;
		private String birthday;
		private String certifiedname;
		private String wealthsystem;
		private String wealthGrade;
		private String age;
		private String short_header;
		private String long_header;

		@Bindable
		public String getUserid() {
			return userid;
		}

		public void setUserid(String userid) {
			this.userid = userid;
			notifyPropertyChanged(413);
		}

		@Bindable
		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
			notifyPropertyChanged(409);
		}

		@Bindable
		public String getHeadurl() {
			return headurl;
		}

		public void setHeadurl(String headurl) {
			this.headurl = headurl;
			notifyPropertyChanged(132);

		}

		@Bindable
		public String getSex() {
			return sex;
		}

		public void setSex(String sex) {
			this.sex = sex;
			notifyPropertyChanged(351);
		}

		@Bindable
		public String getBirthday() {
			return birthday;
		}

		public void setBirthday(String birthday) {
			this.birthday = birthday;
			notifyPropertyChanged(23);
		}

		@Bindable
		public String getCertifiedname() {
			return certifiedname;
		}

		public void setCertifiedname(String certifiedname) {
			this.certifiedname = certifiedname;
			notifyPropertyChanged(30);
		}

		@Bindable
		public String getWealthsystem() {
			return wealthsystem;
		}

		public void setWealthsystem(String wealthsystem) {
			this.wealthsystem = wealthsystem;
			notifyPropertyChanged(429);
		}

		@Bindable
		public String getWealthGrade() {
			return wealthGrade;
		}

		public void setWealthGrade(String wealthGrade) {
			this.wealthGrade = wealthGrade;
			notifyPropertyChanged(427);
		}

		@Bindable
		public String getAge() {
			return age;
		}

		public void setAge(String age) {
			this.age = age;
			notifyPropertyChanged(11);
		}

		@Bindable
		public String getShort_header() {
			return short_header;
		}

		public void setShort_header(String short_header) {
			this.short_header = short_header;
			notifyPropertyChanged(353);
		}

		@Bindable
		public String getLong_header() {
			return long_header;
		}

		public void setLong_header(String long_header) {
			this.long_header = long_header;
			notifyPropertyChanged(219);
		}

		/**
		 * Each value is wrapped in single quotes, so a null field prints as 'null' inside quotes.
		 */
		@Override
		public String toString() {
			return "ResultBean{" +
					"userid='" + userid + '\'' +
					", userName='" + userName + '\'' +
					", headurl='" + headurl + '\'' +
					", sex='" + sex + '\'' +
					", birthday='" + birthday + '\'' +
					", certifiedname='" + certifiedname + '\'' +
					", wealthsystem='" + wealthsystem + '\'' +
					", wealthGrade='" + wealthGrade + '\'' +
					", age='" + age + '\'' +
					", short_header='" + short_header + '\'' +
					", long_header='" + long_header + '\'' +
					'}';
		}
	}
}
