// Stand-in for the nts.arc framework's WebService base class.
package nts.arc.layer.ws;

public abstract class WebService {
}
