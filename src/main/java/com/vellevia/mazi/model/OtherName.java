/*
 * Holds four string lists, yaoshu, tiancaiyibao, guaiwu and danyao, each exposed by a getter and
 * setter with no other logic.
 */
package com.vellevia.mazi.model;

import java.util.List;

public class OtherName {

    /**
     * Each list is null until set, and a getter returns the stored list itself rather than a copy.
     */
    private List<String> yaoshu;
    private List<String> tiancaiyibao;
    private List<String> guaiwu;
    private List<String> danyao;

    public List<String> getYaoshu() {
        return yaoshu;
    }

    public void setYaoshu(List<String> yaoshu) {
        this.yaoshu = yaoshu;
    }

    public List<String> getTiancaiyibao() {
        return tiancaiyibao;
    }

    public void setTiancaiyibao(List<String> tiancaiyibao) {
        this.tiancaiyibao = tiancaiyibao;
    }

    public List<String> getGuaiwu() {
        return guaiwu;
    }

    public void setGuaiwu(List<String> guaiwu) {
        this.guaiwu = guaiwu;
    }

    public List<String> getDanyao() {
        return danyao;
    }

    public void setDanyao(List<String> danyao) {
        this.danyao = danyao;
    }
}
