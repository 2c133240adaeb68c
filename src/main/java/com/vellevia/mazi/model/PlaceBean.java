/*
 * Holds six independent string lists, paired by name only as cnPlace with cnPlaceHouzhui, enPlace
 * with enPlaceHouzhui, and sect with sectHouzhui. Each accessor stores or returns the list
 * reference unchanged, so callers share the same List objects.
 */
package com.vellevia.mazi.model;

import java.util.List;

public class PlaceBean {

    /**
     * All six fields start null, and nothing ties the size of a list to its Houzhui counterpart,
     * so index-matched reads must check lengths themselves.
     */
    private List<String> cnPlace;
    private List<String> cnPlaceHouzhui;
    private List<String> enPlace;
    private List<String> enPlaceHouzhui;
    private List<String> sect;
    private List<String> sectHouzhui;

    public List<String> getCnPlace() {
        return cnPlace;
    }

    public List<String> getSect() {
        return sect;
    }

    public void setSect(List<String> sect) {
        this.sect = sect;
    }

    public List<String> getSectHouzhui() {
        return sectHouzhui;
    }

    public void setSectHouzhui(List<String> sectHouzhui) {
        this.sectHouzhui = sectHouzhui;
    }

    public void setCnPlace(List<String> cnPlace) {
        this.cnPlace = cnPlace;
    }

    public List<String> getCnPlaceHouzhui() {
        return cnPlaceHouzhui;
    }

    public void setCnPlaceHouzhui(List<String> cnPlaceHouzhui) {
        this.cnPlaceHouzhui = cnPlaceHouzhui;
    }

    public List<String> getEnPlace() {
        return enPlace;
    }

    public void setEnPlace(List<String> enPlace) {
        this.enPlace = enPlace;
    }

    public List<String> getEnPlaceHouzhui() {
        return enPlaceHouzhui;
    }

    public void setEnPlaceHouzhui(List<String> enPlaceHouzhui) {
        this.enPlaceHouzhui = enPlaceHouzhui;
    }
}
