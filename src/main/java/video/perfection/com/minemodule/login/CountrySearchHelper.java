/*
 * Picks an index letter for a string and filters a contact list by a search string. getSortLetter
 * converts the text to pinyin through the shared PinyinHelper before reading the first letter,
 * while getSortLetterOrNull reads the raw first character. searchContacts chooses phone matching
 * or text matching from the query's first character. It returns matches in input order.
 */
package video.perfection.com.minemodule.login;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import video.perfection.com.minemodule.model.Contact;

public class CountrySearchHelper {
    PinyinHelper pinyinHelper;
    String chineseRegex;
    public CountrySearchHelper(){
        pinyinHelper = PinyinHelper.getInstance();
        chineseRegex = "[\\u4E00-\\u9FA5]+";
    }

    /**
     * Returns the uppercase first pinyin letter, or "#" for null input or a first character
     * outside A to Z; for example, "9" gives "#".
     */
    public String getSortLetter(String text){
        String letter = "#";
        if(text != null){
            text = pinyinHelper.toPinyin(text).substring(0, 1).toUpperCase(Locale.CHINESE);
            if(text.matches("[A-Z]")){
                letter = text.toUpperCase(Locale.CHINESE);
            }
        }
        return letter;
    }

    /**
     * Null or blank input gives null; otherwise the trimmed first character is uppercased, so "
     * apple" gives "A" and "1x" gives "#". No pinyin conversion happens here.
     */
    public String getSortLetterOrNull(String text){
        String letter = null;
        if(text != null && !"".equals(text.trim())){
            letter = "#";
            text = text.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
            if(text.matches("[A-Z]")){
                letter = text.toUpperCase(Locale.CHINESE);
            }
        }
        return letter;
    }

    public List<Contact> searchContacts(String text, List<Contact> contacts){
        List<Contact> result = new ArrayList<>();
        // A query starting with a digit, "/" or "+" counts as a phone number; hyphens and
        // whitespace are stripped, so "+86 138-00" becomes "+8613800", while names are still
        // checked against the raw query.
        if(text.matches("^([0-9]|[/+]).*")){
            String number = text.replaceAll("\\-|\\s", "");
            for(Contact contact : contacts){
                if(contact.name != null && contact.normalizedPhone != null){
                    // In this branch, both name and normalizedPhone are checked for null.
                    if(contact.normalizedPhone.contains(number) || contact.name.contains(text)){//匹配电话号码或名字
                        // result.contains uses equals, so a contact listed twice is added once.
                        if(!result.contains(contact)){
                            result.add(contact);
                            continue;
                        }
                    }else{
                        continue;
                    }
                }
            }
            return result;
        }else{
            // Text queries match case-insensitively on the name, the remark with spaces removed,
            // and the extra source name and id; contacts with no phone number or name are skipped.
            for(Contact contact : contacts){
                if(contact.phoneNumber != null && contact.name != null){
                    if(contact.name.toLowerCase(Locale.CHINESE).contains(text.toLowerCase(Locale.CHINESE)) ||//匹配名字
                            contact.remark.toLowerCase(Locale.CHINESE).replace(" ","").contains(text.toLowerCase(Locale.CHINESE)) ||
                            contact.extra.sourceName.toLowerCase(Locale.CHINESE).contains(text.toLowerCase(Locale.CHINESE)) ||
                            contact.extra.sourceId.toLowerCase(Locale.CHINESE).contains(text.toLowerCase(Locale.CHINESE))){
                        if(result.contains(contact)){
                            continue;
                        }else{
                            result.add(contact);
                            continue;
                        }
                    }else{
                        continue;
                    }
                }
            }
            return result;
        }
    }
}
