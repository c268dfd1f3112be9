package video.perfection.com.minemodule.login;

/**
 * Login screen host contract; the login pages read the phone, account and business flag through
 * it and ask it to move between pages or to close with a result.
 */
public interface LoginView {

    void goToNextPage();

    void goToPreviousPage();

    void finishWithResult(boolean result);

    void setPhone(String phone);

    String getPhone();

    void setAccount(String account);

    String getAccount();

    boolean isBusinessSecond();

    boolean isBusinessFifth();

    boolean isBusinessThird();

    boolean isBusinessFourth();

    boolean isBusinessGeneral();

    boolean isBusinessSixth();

    boolean isPhoneMatched();

    String getThirdPartParam();

    String onShown();
}
