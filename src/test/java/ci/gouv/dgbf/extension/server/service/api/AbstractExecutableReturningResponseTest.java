/*
 * Checks that execute passes a response with the expected status to the subclass hook, whether the
 * supplier returns it or throws it inside a WebApplicationException, and that any other status or
 * failure comes out as a RuntimeException carrying the body text or the original message.
 */
package ci.gouv.dgbf.extension.server.service.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import org.junit.Test;

public class AbstractExecutableReturningResponseTest {

	/**
	 * Expects CREATED and reads the body as a String, so each passing case returns its body text.
	 */
	static class Executable extends AbstractExecutableReturningResponse<String> {
		@Override
		protected Response.Status getResponseStatus() {
			return Response.Status.CREATED;
		}

		@Override
		protected String processWhenExpectedResponseStatus(Response response) {
			return response.readEntity(String.class);
		}
	}

	@Test
	public void execute() {
		Executable executable = new Executable();
		assertEquals("made", executable.execute(() -> Response.status(Response.Status.CREATED).entity("made").build()));
		assertEquals("thrown", executable.execute(() -> { throw new WebApplicationException(Response.status(Response.Status.CREATED).entity("thrown").build()); }));
		// NOT_FOUND differs from CREATED, so the hook is skipped and the test expects the body
		// "not found" as the exception message.
		assertEquals("not found", assertThrows(RuntimeException.class, () -> executable.execute(() -> Response.status(Response.Status.NOT_FOUND).entity("not found").build())).getMessage());
		assertEquals("refused", assertThrows(RuntimeException.class, () -> executable.execute(() -> { throw new IllegalStateException("refused"); })).getMessage());
	}

}
