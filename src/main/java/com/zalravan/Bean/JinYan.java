/*
 * Bindable request whose status selects a mute action, with gag type, gag time and start time
 * describing it. Every setter stores the value before signalling a change by numeric id.
 */
package com.zalravan.Bean;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

/*
@property status 2禁言用户，1禁言版主，0解禁
*/

public class JinYan extends BaseRequest{
    /**
     * A plain int, so an unset status reads 0, which the header comment lists as the unmute value.
     */
    private int status;
//    是否禁言的用户
    private int whetherthegag;

    //解禁肯定不传  禁言类型0 禁播一天1 禁播一周  禁播一月2
    private String gagtype;
    //禁言时间
    private Object gagstarttime;
    private String message;
    /**
     * gagtime and gagtype are strings even where the types are numbered, so a type is set as text
     * such as "0".
     */
    private String gagtime;

    @Bindable
    public int getWhetherthegag() {
        return whetherthegag;
    }

    public void setWhetherthegag(int whetherthegag) {
        this.whetherthegag = whetherthegag;
        notifyPropertyChanged(432);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
    public String getGagtime() {
        return gagtime;
    }

    public void setGagtime(String gagtime) {
        this.gagtime = gagtime;
        notifyPropertyChanged(117);
    }

    @Bindable
    public String getGagtype() {
        return gagtype;
    }

    public void setGagtype(String gagtype) {
        this.gagtype = gagtype;
        notifyPropertyChanged(118);
    }

    @Bindable
    public Object getGagstarttime() {
        return gagstarttime;
    }

    public void setGagstarttime(Object gagstarttime) {
        this.gagstarttime = gagstarttime;
        // gagstarttime is stored untyped, so any type is accepted and readers must cast what the
        // getter returns.
        notifyPropertyChanged(116);
    }
}
