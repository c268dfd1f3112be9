/*
 * Plain JUnit tests, with no Android runtime, of how CountrySearchHelper picks sort letters and
 * filters contacts. getSortLetter gives an uppercase initial, with Chinese names going through
 * pinyin, and "#" for a leading digit or null. getSortLetterOrNull gives null for blank or null
 * text, trims and uppercases Latin text, and gives "#" for Chinese.
 */
package video.perfection.com.minemodule.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import video.perfection.com.minemodule.model.Contact;

public class CountrySearchHelperTest {

    private final CountrySearchHelper helper = new CountrySearchHelper();

    @Test
    public void sortLetterComesFromThePinyinOfTheName() {
        assertEquals("Z", helper.getSortLetter("中国"));
        assertEquals("A", helper.getSortLetter("Albania"));
        assertEquals("#", helper.getSortLetter("1中"));
        assertEquals("#", helper.getSortLetter(null));
    }

    @Test
    public void searchKeyIsNullOnlyForBlankText() {
        assertNull(helper.getSortLetterOrNull("   "));
        assertNull(helper.getSortLetterOrNull(null));
        assertEquals("B", helper.getSortLetterOrNull(" bahamas"));
        assertEquals("#", helper.getSortLetterOrNull("中国"));
    }

    @Test
    public void searchMatchesNumbersOrNamesAndPinyin() {
        Contact china = new Contact("中国", "+86", "zhong guo");
        Contact usa = new Contact("美国", "+1", "mei guo");
        List<Contact> all = Arrays.asList(china, usa);

        // The query "+8 6" matches "+86" once its space is dropped, "MeiG" matches the pinyin "mei
        // guo" regardless of case and spaces, and "国" appears in both names, so both come back in
        // list order.
        assertEquals(Arrays.asList(china), helper.searchContacts("+8 6", all));
        assertEquals(Arrays.asList(usa), helper.searchContacts("MeiG", all));
        assertEquals(Arrays.asList(china, usa), helper.searchContacts("国", all));
    }
}
