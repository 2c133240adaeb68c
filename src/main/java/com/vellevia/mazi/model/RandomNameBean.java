/*
 * Maps a large set of string lists to and from JSON through Gson, one list per top-level key, plus
 * a nested selectbox object holding eight more lists. Keys that contain hyphens are bound with
 * @SerializedName, and the remaining keys must match their field names exactly. The class does no
 * work of its own: callers reach each list through a getter that hands back the stored list object
 * itself, so a change made through one returned list is seen by every other holder of the same
 * bean. A key missing from the JSON leaves its field null, so callers must check for null before
 * reading any list.
 */
package com.vellevia.mazi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds this class through its implicit no-arg constructor and then writes the private
 * fields directly by reflection, not through the setters, so logic added to a setter would not run
 * during parsing. Every field starts as null and keeps that value unless its key appears in the
 * JSON.
 */
public class RandomNameBean {

    @SerializedName("star-num-prefix")
    private List<String> starnumprefix;
    @SerializedName("ships-name")
    private List<String> shipsname;
    @SerializedName("unsign-female")
    private List<String> unsignfemale;
    @SerializedName("unsign-male")
    private List<String> unsignmale;
    /**
     * The keys ending in -en and -zh are read into two separate lists. The class keeps no link
     * between them and checks neither equal length nor matching order, so a caller that pairs
     * entries by index depends entirely on how the JSON was written.
     */
    @SerializedName("enxing-en")
    private List<String> enxingen;
    @SerializedName("enxing-zh")
    private List<String> enxingzh;
    /**
     * These four keys differ only by their -en/-zh and -female/-male endings. Each key fills its
     * own list, and a missing key leaves only that one list null while the others still load.
     */
    @SerializedName("enname-en-female")
    private List<String> ennameenfemale;
    @SerializedName("enname-en-male")
    private List<String> ennameenmale;
    @SerializedName("enname-zh-female")
    private List<String> ennamezhfemale;
    @SerializedName("enname-zh-male")
    private List<String> ennamezhmale;
    /**
     * The jpxing and jpname keys follow the same suffix pattern as the enxing and enname keys
     * above. They are independent lists with no shared storage or cross-checking.
     */
    @SerializedName("jpxing-jp")
    private List<String> jpxingjp;
    @SerializedName("jpxing-zh")
    private List<String> jpxingzh;
    @SerializedName("jpname-jp-female")
    private List<String> jpnamejpfemale;
    @SerializedName("jpname-jp-male")
    private List<String> jpnamejpmale;
    @SerializedName("jpname-zh-female")
    private List<String> jpnamezhfemale;
    @SerializedName("jpname-zh-male")
    private List<String> jpnamezhmale;
    /**
     * The five place keys are bound one by one. The set is not symmetric: there is a place-jp-real
     * key but no place-jp-noreal field, so such a key in the JSON would simply be ignored by Gson.
     */
    @SerializedName("place-en-noreal")
    private List<String> placeennoreal;
    @SerializedName("place-en-real")
    private List<String> placeenreal;
    @SerializedName("place-jp-real")
    private List<String> placejpreal;
    @SerializedName("place-zh-noreal")
    private List<String> placezhnoreal;
    @SerializedName("place-zh-real")
    private List<String> placezhreal;
    @SerializedName("sign-female")
    private List<String> signfemale;
    @SerializedName("sign-male")
    private List<String> signmale;
    @SerializedName("force-zh")
    private List<String> forcezh;
    /**
     * zc-male and zc-female need the annotation because of the hyphen, while the plain key zc at
     * the next group binds to its own field with no annotation. All three are separate lists.
     */
    @SerializedName("zc-male")
    private List<String> zcmale;
    @SerializedName("zc-female")
    private List<String> zcfemale;
    /**
     * With no annotation, the key is the field name itself under Gson's default naming. A
     * FieldNamingPolicy set on the Gson instance would change the expected key for unannotated
     * fields like this one, whereas annotated fields ignore the policy.
     */
    private List<String> zuoqi;
    private List<String> zc;
    @SerializedName("mecha-type")
    private List<String> mechatype;
    @SerializedName("mecha-shape")
    private List<String> mechashape;
    @SerializedName("mecha-name")
    private List<String> mechaname;
    @SerializedName("zhaoshi-prefix")
    private List<String> zhaoshiprefix;
    @SerializedName("miji-prefix")
    private List<String> mijiprefix;
    @SerializedName("fabao-prefix")
    private List<String> fabaoprefix;
    @SerializedName("tcdb-prefix")
    private List<String> tcdbprefix;
    /**
     * yaoshou-prefix1 and yaoshou-prefix2 are two distinct keys feeding two distinct lists, and
     * neither falls back to the other when it is absent.
     */
    @SerializedName("yaoshou-prefix1")
    private List<String> yaoshouprefix1;
    @SerializedName("yaoshou-prefix2")
    private List<String> yaoshouprefix2;
    @SerializedName("fabao-en")
    private List<String> fabaoen;
    private List<String> xxx之;
    private List<String> xxx的;
    /**
     * From here through wgmj, no field is annotated, so each JSON key must equal the field name
     * letter for letter, including case.
     */
    private List<String> danyao;
    private List<String> fuxing;
    private List<String> xing;
    private List<String> star;
    private List<String> zhaoshi;
    private List<String> miji;
    private List<String> wgzs;
    private List<String> guns;
    private List<String> cars;
    private List<String> ships;
    private List<String> flys;
    private List<String> qimeng;
    private List<String> qiang;
    private List<String> yuancheng;
    private List<String> huju;
    private List<String> fabao;
    private List<String> tcdb;
    private List<String> yaoshou;
    private List<String> guaiwu;
    private List<String> jian;
    private List<String> dao;
    private List<String> sjmf;
    private List<String> djgf;
    private List<String> wgmj;
    /**
     * The -two and -three keys for female and male are four independent lists, each left null if
     * its key is absent.
     */
    @SerializedName("female-two")
    private List<String> femaletwo;
    @SerializedName("female-three")
    private List<String> femalethree;
    @SerializedName("male-two")
    private List<String> maletwo;
    @SerializedName("male-three")
    private List<String> malethree;

    /**
     * Bound from a nested JSON object under the key "selectbox". If that key is missing, this
     * stays null, and any chained call such as getSelectbox().getPrefix_num() throws a
     * NullPointerException.
     */
    private SelectboxBean selectbox;

    /**
     * Returns the same SelectboxBean instance that Gson created, so changes made to it affect this
     * bean too.
     */
    public SelectboxBean getSelectbox() {
        return selectbox;
    }

    public void setSelectbox(SelectboxBean selectbox) {
        this.selectbox = selectbox;
    }

    /**
     * This getter, like every list getter in the class, returns the stored reference itself, or
     * null when the key was absent. No defensive copy is made.
     */
    public List<String> getXing() {
        return xing;
    }

    /**
     * This setter, like every other one here, stores the given reference without copying or
     * checking it. Null is accepted, and later changes to the caller's list show through the bean.
     */
    public void setXing(List<String> xing) {
        this.xing = xing;
    }

    public List<String> getFuxing() {
        return fuxing;
    }

    public void setFuxing(List<String> fuxing) {
        this.fuxing = fuxing;
    }


    public List<String> getFemaletwo() {
        return femaletwo;
    }

    public void setFemaletwo(List<String> femaletwo) {
        this.femaletwo = femaletwo;
    }

    public List<String> getFemalethree() {
        return femalethree;
    }

    public void setFemalethree(List<String> femalethree) {
        this.femalethree = femalethree;
    }

    public List<String> getMaletwo() {
        return maletwo;
    }

    public void setMaletwo(List<String> maletwo) {
        this.maletwo = maletwo;
    }

    public List<String> getMalethree() {
        return malethree;
    }

    public void setMalethree(List<String> malethree) {
        this.malethree = malethree;
    }

    public List<String> getZcmale() {
        return zcmale;
    }

    public void setZcmale(List<String> zcmale) {
        this.zcmale = zcmale;
    }

    public List<String> getZcfemale() {
        return zcfemale;
    }

    public void setZcfemale(List<String> zcfemale) {
        this.zcfemale = zcfemale;
    }

    public List<String> getZc() {
        return zc;
    }

    public void setZc(List<String> zc) {
        this.zc = zc;
    }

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

    public List<String> getJpxingzh() {
        return jpxingzh;
    }

    public void setJpxingzh(List<String> jpxingzh) {
        this.jpxingzh = jpxingzh;
    }

    public List<String> getJpxingjp() {
        return jpxingjp;
    }

    public void setJpxingjp(List<String> jpxingjp) {
        this.jpxingjp = jpxingjp;
    }

    public List<String> getJpnamezhfemale() {
        return jpnamezhfemale;
    }

    public void setJpnamezhfemale(List<String> jpnamezhfemale) {
        this.jpnamezhfemale = jpnamezhfemale;
    }

    public List<String> getJpnamezhmale() {
        return jpnamezhmale;
    }

    public void setJpnamezhmale(List<String> jpnamezhmale) {
        this.jpnamezhmale = jpnamezhmale;
    }

    public List<String> getJpnamejpfemale() {
        return jpnamejpfemale;
    }

    public void setJpnamejpfemale(List<String> jpnamejpfemale) {
        this.jpnamejpfemale = jpnamejpfemale;
    }

    public List<String> getJpnamejpmale() {
        return jpnamejpmale;
    }

    public void setJpnamejpmale(List<String> jpnamejpmale) {
        this.jpnamejpmale = jpnamejpmale;
    }

    public List<String> getSignmale() {
        return signmale;
    }

    public void setSignmale(List<String> signmale) {
        this.signmale = signmale;
    }

    public List<String> getSignfemale() {
        return signfemale;
    }

    public void setSignfemale(List<String> signfemale) {
        this.signfemale = signfemale;
    }

    public List<String> getUnsignmale() {
        return unsignmale;
    }

    public void setUnsignmale(List<String> unsignmale) {
        this.unsignmale = unsignmale;
    }

    public List<String> getUnsignfemale() {
        return unsignfemale;
    }

    public void setUnsignfemale(List<String> unsignfemale) {
        this.unsignfemale = unsignfemale;
    }

    public List<String> getPlacezhreal() {
        return placezhreal;
    }

    public void setPlacezhreal(List<String> placezhreal) {
        this.placezhreal = placezhreal;
    }

    public List<String> getPlacezhnoreal() {
        return placezhnoreal;
    }

    public void setPlacezhnoreal(List<String> placezhnoreal) {
        this.placezhnoreal = placezhnoreal;
    }

    public List<String> getPlaceenreal() {
        return placeenreal;
    }

    public void setPlaceenreal(List<String> placeenreal) {
        this.placeenreal = placeenreal;
    }

    public List<String> getPlacejpreal() {
        return placejpreal;
    }

    public void setPlacejpreal(List<String> placejpreal) {
        this.placejpreal = placejpreal;
    }

    public List<String> getPlaceennoreal() {
        return placeennoreal;
    }

    public void setPlaceennoreal(List<String> placeennoreal) {
        this.placeennoreal = placeennoreal;
    }

    public List<String> getForcezh() {
        return forcezh;
    }

    public void setForcezh(List<String> forcezh) {
        this.forcezh = forcezh;
    }

    public List<String> getStar() {
        return star;
    }

    public void setStar(List<String> star) {
        this.star = star;
    }

    public List<String> getStarnumprefix() {
        return starnumprefix;
    }

    public void setStarnumprefix(List<String> starnumprefix) {
        this.starnumprefix = starnumprefix;
    }

    public List<String> getZhaoshi() {
        return zhaoshi;
    }

    public void setZhaoshi(List<String> zhaoshi) {
        this.zhaoshi = zhaoshi;
    }

    public List<String> getZhaoshiprefix() {
        return zhaoshiprefix;
    }

    public void setZhaoshiprefix(List<String> zhaoshiprefix) {
        this.zhaoshiprefix = zhaoshiprefix;
    }

    public List<String> getMiji() {
        return miji;
    }

    public void setMiji(List<String> miji) {
        this.miji = miji;
    }

    public List<String> getMijiprefix() {
        return mijiprefix;
    }

    public void setMijiprefix(List<String> mijiprefix) {
        this.mijiprefix = mijiprefix;
    }

    public List<String> getWgzs() {
        return wgzs;
    }

    public void setWgzs(List<String> wgzs) {
        this.wgzs = wgzs;
    }

    public List<String> getGuns() {
        return guns;
    }

    public void setGuns(List<String> guns) {
        this.guns = guns;
    }

    public List<String> getCars() {
        return cars;
    }

    public void setCars(List<String> cars) {
        this.cars = cars;
    }

    public List<String> getShips() {
        return ships;
    }

    public void setShips(List<String> ships) {
        this.ships = ships;
    }

    public List<String> getShipsname() {
        return shipsname;
    }

    public void setShipsname(List<String> shipsname) {
        this.shipsname = shipsname;
    }

    public List<String> getFlys() {
        return flys;
    }

    public void setFlys(List<String> flys) {
        this.flys = flys;
    }

    public List<String> getMechatype() {
        return mechatype;
    }

    public void setMechatype(List<String> mechatype) {
        this.mechatype = mechatype;
    }

    public List<String> getMechashape() {
        return mechashape;
    }

    public void setMechashape(List<String> mechashape) {
        this.mechashape = mechashape;
    }

    public List<String> getMechaname() {
        return mechaname;
    }

    public void setMechaname(List<String> mechaname) {
        this.mechaname = mechaname;
    }

    public List<String> getWgmj() {
        return wgmj;
    }

    public void setWgmj(List<String> wgmj) {
        this.wgmj = wgmj;
    }

    public List<String> getDjgf() {
        return djgf;
    }

    public void setDjgf(List<String> djgf) {
        this.djgf = djgf;
    }

    public List<String> getSjmf() {
        return sjmf;
    }

    public void setSjmf(List<String> sjmf) {
        this.sjmf = sjmf;
    }

    public List<String> getDao() {
        return dao;
    }

    public void setDao(List<String> dao) {
        this.dao = dao;
    }

    public List<String> getJian() {
        return jian;
    }

    public void setJian(List<String> jian) {
        this.jian = jian;
    }

    public List<String> getQiang() {
        return qiang;
    }

    public void setQiang(List<String> qiang) {
        this.qiang = qiang;
    }

    public List<String> getQimeng() {
        return qimeng;
    }

    public void setQimeng(List<String> qimeng) {
        this.qimeng = qimeng;
    }

    public List<String> getYuancheng() {
        return yuancheng;
    }

    public void setYuancheng(List<String> yuancheng) {
        this.yuancheng = yuancheng;
    }

    public List<String> getHuju() {
        return huju;
    }

    public void setHuju(List<String> huju) {
        this.huju = huju;
    }

    public List<String> getFabao() {
        return fabao;
    }

    public void setFabao(List<String> fabao) {
        this.fabao = fabao;
    }

    public List<String> getFabaoprefix() {
        return fabaoprefix;
    }

    public void setFabaoprefix(List<String> fabaoprefix) {
        this.fabaoprefix = fabaoprefix;
    }

    /**
     * The getter and setter names carry the same CJK character as the field, so callers must spell
     * it exactly that way.
     */
    public List<String> getXxx之() {
        return xxx之;
    }

    public void setXxx之(List<String> xxx之) {
        this.xxx之 = xxx之;
    }

    public List<String> getXxx的() {
        return xxx的;
    }

    public void setXxx的(List<String> xxx的) {
        this.xxx的 = xxx的;
    }

    public List<String> getFabaoen() {
        return fabaoen;
    }

    public void setFabaoen(List<String> fabaoen) {
        this.fabaoen = fabaoen;
    }

    public List<String> getTcdb() {
        return tcdb;
    }

    public void setTcdb(List<String> tcdb) {
        this.tcdb = tcdb;
    }

    public List<String> getTcdbprefix() {
        return tcdbprefix;
    }

    public void setTcdbprefix(List<String> tcdbprefix) {
        this.tcdbprefix = tcdbprefix;
    }

    public List<String> getYaoshou() {
        return yaoshou;
    }

    public void setYaoshou(List<String> yaoshou) {
        this.yaoshou = yaoshou;
    }

    public List<String> getYaoshouprefix1() {
        return yaoshouprefix1;
    }

    public void setYaoshouprefix1(List<String> yaoshouprefix1) {
        this.yaoshouprefix1 = yaoshouprefix1;
    }

    public List<String> getYaoshouprefix2() {
        return yaoshouprefix2;
    }

    public void setYaoshouprefix2(List<String> yaoshouprefix2) {
        this.yaoshouprefix2 = yaoshouprefix2;
    }

    public List<String> getDanyao() {
        return danyao;
    }

    public void setDanyao(List<String> danyao) {
        this.danyao = danyao;
    }

    /**
     * zuoqi is one of the lists that never carry an annotation. Its getter returns null unless the
     * JSON had a literal "zuoqi" key.
     */
    public List<String> getZuoqi() {
        return zuoqi;
    }

    public void setZuoqi(List<String> zuoqi) {
        this.zuoqi = zuoqi;
    }

    public List<String> getGuaiwu() {
        return guaiwu;
    }

    public void setGuaiwu(List<String> guaiwu) {
        this.guaiwu = guaiwu;
    }

    public static class SelectboxBean {

        private List<String> place_zh_areas;
        private List<String> place_zh_maps;
        private List<String> place_en_maps;
        private List<String> place_force_country;
        private List<String> place_force_east;
        private List<String> place_force_west;
        private List<String> equip_magic_en;
        private List<String> prefix_num;

        /**
         * The getters in this nested class return the stored lists directly, with null for any key
         * missing from the selectbox object.
         */
        public List<String> getPlace_zh_areas() {
            return place_zh_areas;
        }

        public void setPlace_zh_areas(List<String> place_zh_areas) {
            this.place_zh_areas = place_zh_areas;
        }

        public List<String> getPlace_zh_maps() {
            return place_zh_maps;
        }

        public void setPlace_zh_maps(List<String> place_zh_maps) {
            this.place_zh_maps = place_zh_maps;
        }

        public List<String> getPlace_en_maps() {
            return place_en_maps;
        }

        public void setPlace_en_maps(List<String> place_en_maps) {
            this.place_en_maps = place_en_maps;
        }

        public List<String> getPlace_force_country() {
            return place_force_country;
        }

        public void setPlace_force_country(List<String> place_force_country) {
            this.place_force_country = place_force_country;
        }

        public List<String> getPlace_force_east() {
            return place_force_east;
        }

        public void setPlace_force_east(List<String> place_force_east) {
            this.place_force_east = place_force_east;
        }

        public List<String> getPlace_force_west() {
            return place_force_west;
        }

        public void setPlace_force_west(List<String> place_force_west) {
            this.place_force_west = place_force_west;
        }

        public List<String> getEquip_magic_en() {
            return equip_magic_en;
        }

        public void setEquip_magic_en(List<String> equip_magic_en) {
            this.equip_magic_en = equip_magic_en;
        }

        /**
         * prefix_num is read from inside the selectbox object and is a separate list from
         * star-num-prefix at the top level. Filling one does not fill the other.
         */
        public List<String> getPrefix_num() {
            return prefix_num;
        }

        public void setPrefix_num(List<String> prefix_num) {
            this.prefix_num = prefix_num;
        }
    }
}
