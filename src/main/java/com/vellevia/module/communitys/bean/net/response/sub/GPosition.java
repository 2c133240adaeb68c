/*
 * Holds a role id and role name for data binding. The setters notify ids 339 and 338, the same ids
 * CommunitysDynamic uses for roleid and roleName.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class GPosition extends BaseResponse {
    public String roleid;
    public String roleName;

    @Bindable
    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
        notifyPropertyChanged(339);
    }

    @Bindable
    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
        notifyPropertyChanged(338);
    }

    @Override
    public String toString() {
        return "GPosition{" +
                "roleid='" + roleid + '\'' +
                ", roleName='" + roleName + '\'' +
                '}';
    }
}
