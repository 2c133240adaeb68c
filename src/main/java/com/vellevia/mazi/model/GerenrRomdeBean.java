/*
 * Holds a list of generators, each carrying a sub_title label and the list of words produced for
 * it; there is no logic, and getters return the stored lists themselves. A generator missing
 * either key keeps null there, so callers must check before iterating values.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of randomname/generator/words (postGeneratorWords) on MaZiApiService; the fields are
 * named as the JSON.
 */
public class GerenrRomdeBean {
    private List<GeneratorsBean> generators;

    public List<GeneratorsBean> getGenerators() {
        return generators;
    }

    public void setGenerators(List<GeneratorsBean> generators) {
        this.generators = generators;
    }

    public static class GeneratorsBean {
        private List<String> values;
        private String sub_title;

        public List<String> getValues() {
            return values;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }
    }
}
