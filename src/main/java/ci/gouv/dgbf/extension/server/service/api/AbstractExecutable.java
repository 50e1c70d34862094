/*
 * Abstract base that turns whatever a supplier yields into a result of another type.
 */
package ci.gouv.dgbf.extension.server.service.api;

import java.io.Serializable;
import java.util.function.Supplier;

public abstract class AbstractExecutable<T1, T2> implements Serializable {

	public abstract T2 execute(Supplier<T1> requestResponseSupplier);
	
}
