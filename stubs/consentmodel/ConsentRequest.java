// Stand-in for the consent SDK, which no registry here serves: the parameters of a consent info
// update request.
package consentmodel;

public final class ConsentRequest {
}
