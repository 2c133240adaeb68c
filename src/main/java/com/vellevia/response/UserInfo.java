/*
 * Holds a user's profile as a Serializable bean. Getters for the text fields turn any value that
 * MyTextUtils.isEmpty reports as empty into null, so callers need to test only for null. Sex is
 * stored as an int and read back as a label, and toString masks the password.
 */
package com.vellevia.response;

import com.vellevia.util.MyTextUtils;

import java.io.Serializable;

public class UserInfo implements Serializable {
	public String birthday;
	public String email;
	public String id;
	public boolean ispush;
	public String mobile;
	public String name;
	public String nick;
	public int sex;
	public String txpic;

	public String password;

	/**
	 * Returns birthday as stored, while getBirth returns null for an empty value; both setter
	 * pairs write this same field.
	 */
	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Prints ****** for any non-null password and null when none is set, so this summary never
	 * shows the password.
	 */
	@Override
	public String toString() {
		return "UserInfo [birth=" + birthday + ", email=" + email + ", id="
				+ id + ", ispush=" + ispush + ", mobile=" + mobile + ", name="
				+ name + ", nick=" + nick + ", sex=" + sex + ", txpic="
				+ txpic + " , password=" + (password == null ? null : "******") + "]";
	}

	public String getBirth() {
		return MyTextUtils.isEmpty(birthday) ? null : birthday;
	}

	public void setBirth(String birthday) {
		this.birthday = birthday;
	}

	public String getEmail() {
		return MyTextUtils.isEmpty(email) ? null : email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean getIspush() {
		return ispush;
	}

	public void setIspush(boolean ispush) {
		this.ispush = ispush;
	}

	public String getMobile() {
		return MyTextUtils.isEmpty(mobile) ? null : mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getName() {
		return MyTextUtils.isEmpty(name) ? null : name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNick() {
		return MyTextUtils.isEmpty(nick) ? null : nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	/**
	 * Maps 0 to 男 and every other value, for example 1 or 2, to 女.
	 */
	public String getSex() {
		return sex == 0 ? "男" : "女";
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getTxpic() {
		return MyTextUtils.isEmpty(txpic) ? null : txpic;
	}

	public void setTxpic(String txpic) {
		this.txpic = txpic;
	}

}
