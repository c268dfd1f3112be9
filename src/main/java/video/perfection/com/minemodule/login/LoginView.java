package video.perfection.com.minemodule.login;

/**
 * Login screen view contract; the presenter reads the form input and drives the loading state, the
 * submit button and error display through it.
 */
public interface LoginView {
    boolean isPhoneValid();

    boolean isCodeValid();

    boolean isAgreementChecked();

    String getCountryCode();

    void setPhoneNumber(String phoneNumber);

    String getPhoneNumber();

    String getVerificationCode();

    boolean isPasswordVisible();

    boolean isRememberMe();

    boolean isSending();

    void showLoading();

    void hideLoading();

    void setSubmitEnabled(boolean enabled);

    boolean isSubmitEnabled();

    void showError(String error);

    String getPassword();
}
