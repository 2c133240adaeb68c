// Stand-in for the app's org.pingyin.LanguageComparator_CN: the same order of group letters as
// com.vellevia.util.pinyin.LanguageComparator_CN, under the older package.
package org.pingyin;

public class LanguageComparator_CN extends com.vellevia.util.pinyin.LanguageComparator_CN {
}
