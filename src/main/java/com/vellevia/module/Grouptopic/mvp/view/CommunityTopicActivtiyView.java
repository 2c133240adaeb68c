/*
 * View contract whose implementer must, beyond the base view, also return the BaseActivity hosting
 * it.
 */
package com.vellevia.module.Grouptopic.mvp.view;

import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface CommunityTopicActivtiyView extends IBaseActivityView{

    BaseActivity getBaseActivity();
}
