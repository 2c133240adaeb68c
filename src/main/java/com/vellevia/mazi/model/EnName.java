/*
 * Holds six string lists, ennamezhfemale, ennamezhmale, ennameenfemale, ennameenmale, enxingzh and
 * enxingen, each with a plain getter and setter.
 */
package com.vellevia.mazi.model;

import java.util.List;

public class EnName {
    /**
     * All six stay null until set, and each getter hands back the very list that was stored, so
     * edits made through a getter show up in this object.
     */
    private List<String> ennamezhfemale;
    private List<String> ennamezhmale;
    private List<String> ennameenfemale;
    private List<String> ennameenmale;
    private List<String> enxingzh;
    private List<String> enxingen;

    /**
     * Accessor order differs from field order; it has no effect on behavior.
     */
    public List<String> getEnxingzh() {
        return enxingzh;
    }

    public void setEnxingzh(List<String> enxingzh) {
        this.enxingzh = enxingzh;
    }

    public List<String> getEnxingen() {
        return enxingen;
    }

    public void setEnxingen(List<String> enxingen) {
        this.enxingen = enxingen;
    }

    public List<String> getEnnamezhfemale() {
        return ennamezhfemale;
    }

    public void setEnnamezhfemale(List<String> ennamezhfemale) {
        this.ennamezhfemale = ennamezhfemale;
    }

    public List<String> getEnnamezhmale() {
        return ennamezhmale;
    }

    public void setEnnamezhmale(List<String> ennamezhmale) {
        this.ennamezhmale = ennamezhmale;
    }

    public List<String> getEnnameenfemale() {
        return ennameenfemale;
    }

    public void setEnnameenfemale(List<String> ennameenfemale) {
        this.ennameenfemale = ennameenfemale;
    }

    public List<String> getEnnameenmale() {
        return ennameenmale;
    }

    public void setEnnameenmale(List<String> ennameenmale) {
        this.ennameenmale = ennameenmale;
    }
}
