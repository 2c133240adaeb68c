/*
 * Preference-backed model, registered under the name "spbean" through @PrefModel, holding two
 * strings.
 */
package com.vellevia.pojo;

import com.vellevia.cg.app.lib.util.SharedPreferences.annotations.PrefModel;

@PrefModel("spbean")
public class SPBean {

    public String token;
    public String usserid;

}
