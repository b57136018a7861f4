package ie.priralio.dispatchit.data.exception;

import java.io.IOException;

/**
 * Every failure of a call made through the Retrofit services (see ApiFactory). The type tells a
 * missing connection, which the repositories answer with their offline fallbacks, from an error
 * answer of the server and from anything else.
 */
public class RetrofitException extends RuntimeException {

    public enum RetrofitErrorTypeEnum {
        /**
         * The server could not be reached or the connection broke (an IOException).
         */
        NETWORK,
        /**
         * The server answered with a non-2xx status code.
         */
        HTTP,
        /**
         * Any other failure, e.g. an answer that cannot be read.
         */
        UNEXPECTED
    }

    private final RetrofitErrorTypeEnum type;

    private RetrofitException(String message, Throwable cause, RetrofitErrorTypeEnum type) {
        super(message, cause);
        this.type = type;
    }

    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), exception, RetrofitErrorTypeEnum.NETWORK);
    }

    /**
     * @param message the server's message, or the status line when the body has none
     */
    public static RetrofitException httpError(String message, Throwable cause) {
        return new RetrofitException(message, cause, RetrofitErrorTypeEnum.HTTP);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), exception, RetrofitErrorTypeEnum.UNEXPECTED);
    }

    public RetrofitErrorTypeEnum getType() {
        return type;
    }

    /**
     * The text shown to the user: the server's message for HTTP errors, the cause's message
     * otherwise.
     */
    public String getRetrofitErrorMessage() {
        return getMessage();
    }
}
