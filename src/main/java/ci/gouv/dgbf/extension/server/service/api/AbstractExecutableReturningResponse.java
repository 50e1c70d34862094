/*
 * Runs a call that yields a JAX-RS Response, then compares its status with the one a subclass
 * expects. A match goes to the subclass handler, and by default any other status becomes a
 * RuntimeException carrying the response body.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import java.util.function.Supplier;

public abstract class AbstractExecutableReturningResponse<T> extends AbstractExecutable<Response, T> {

	@Override
	public T execute(Supplier<Response> requestResponseSupplier) {
		Response response = null;
		try {
			response = requestResponseSupplier.get();
		} catch (Exception exception) {
			// A WebApplicationException still carries a Response, so its status is checked like a
			// returned one. Any other exception is rethrown with only its message.
			if(exception instanceof WebApplicationException)
				response = ((WebApplicationException)exception).getResponse();
			else
				throw buildRuntimeException(exception);
		}		
		// Only the status code is compared: expecting OK accepts 200 alone, so a 201 takes the
		// unexpected path.
		if(response.getStatus() == getResponseStatus().getStatusCode()) {
			return processWhenExpectedResponseStatus(response);						
		} else {
			return processWhenUnexpectedResponseStatus(response);
		}		
	}
	
	protected RuntimeException buildRuntimeException(Exception exception){
		return new RuntimeException(getRuntimeExceptionMessage(exception));
	}
	
	protected RuntimeException buildRuntimeException(Response response){
		return new RuntimeException(getRuntimeExceptionMessage(response));
	}
	
	protected String getRuntimeExceptionMessage(Exception exception){
		return exception.getMessage();
	}
	
	protected String getRuntimeExceptionMessage(Response response){
		return response.readEntity(String.class);
	}
	
	protected abstract Response.Status getResponseStatus();
	
	protected abstract T processWhenExpectedResponseStatus(Response response);
	
	protected T processWhenUnexpectedResponseStatus(Response response){
		throw buildRuntimeException(response);
	}
	
}
