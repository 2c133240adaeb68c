// Stand-in for MobLink (com.mob.moblink), which is not served.
package com.mob.moblink;

public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
