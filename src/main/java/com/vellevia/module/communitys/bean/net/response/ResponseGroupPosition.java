/*
 * Holds a list of GPosition entries under the role property, with the inherited status and
 * message, exposed by a bindable getter and a notifying setter.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.communitys.bean.net.response.sub.GPosition;
import com.vellevia.util.BaseRequestCheck;

import java.util.List;

public class ResponseGroupPosition extends BaseRequestCheck {

    public List<GPosition> role;


    @Bindable
    public List<GPosition> getRole() {
        return role;
    }

    /**
     * Accepts any List, unlike the setter in GroupManagerMemberResponse, which demands an
     * ArrayList.
     */
    public void setRole(List<GPosition> role) {
        this.role = role;
        notifyPropertyChanged(337);
    }

    @Override
    public String toString() {
        return "ResponseGroupPosition{" +
                "message='" + message + '\'' +
                ", status=" + status +
                ", role=" + role +
                '}';
    }
}
