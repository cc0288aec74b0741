/*
 * A checked exception for values that cannot form valid data. It is created only through three
 * static factories, whose messages name the cause: illegal arguments, a value that cannot be
 * converted to the target type, or unparsable input. The private constructor keeps these factories
 * the only way to make one.
 */
package ln.base_data;

import java.util.Arrays;

/**
 * Thrown when values do not make up a valid data value.
 */
public class InvalidDataException extends Exception {

	private static final long serialVersionUID = 8316602374311736062L;

	private InvalidDataException(String message) {
		super(message);
	}

	/**
	 * The arguments describe no valid value.
	 */
	public static InvalidDataException illegalArguments(Object... arguments) {
		return new InvalidDataException("illegal arguments: " + Arrays.toString(arguments));
	}

	/**
	 * The value has no counterpart in the target type.
	 */
	public static InvalidDataException notConvertable(Data data) {
		return new InvalidDataException("not convertable: " + data.getClass().getName() + ' ' + data);
	}

	/**
	 * The input is not in a form the parser reads.
	 */
	public static InvalidDataException notParsable(CharSequence text) {
		return new InvalidDataException("not parsable: \"" + text + '"');
	}
}
