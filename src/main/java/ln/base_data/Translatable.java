package ln.base_data;

/**
 * Data shown through another data value, which toString() displays.
 */
public interface Translatable {

	/**
	 * The value to display.
	 */
	Data<?> toData();
}
