package com.vellevia.util.update;

/**
 * The answer of the update check: the newest version, where its APK is, what changed, and whether
 * the update is forced (force_update 2).
 */
public class UpdateBean {

    private String version;
    private String url;
    private String content;
    private int force_update;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getForce_update() {
        return force_update;
    }

    public void setForce_update(int force_update) {
        this.force_update = force_update;
    }
}
