// Stand-in for the consent SDK, which no registry here serves: whether consent is required.
package consentmodel;

public enum ConsentStatus {
    REQUIRED,
    NOT_REQUIRED
}
