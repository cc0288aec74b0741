/*
 * Runs four independent demonstrations of the data library in order and prints each result to
 * standard out. First it adds a period of days to a date. Then it writes an Int32 with its type ID
 * and reads it back as a plain Data. Then it prints JDBC connection settings. Last it checks two
 * Int32 values against a half-open range constraint.
 */
import ln.base_data.Data;
import ln.base_data.constraints.MinMaxDataConstraint;
import ln.base_data.connection.JDBCConnectionConfig;
import ln.base_data.num.Int32;
import ln.base_data.text.Name;
import ln.base_data.text.Password;
import ln.base_data.text.Text;
import ln.base_data.time.period.Days;
import ln.base_data.time.point.Date;
import ln.base_encode.Encodings;

/**
 * What a caller of ln.base_data writes: run it as the README says.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// A date plus a period of days.
		final Date date = Date.valueOf(2019, 5, 13);
		System.out.println("date + 20 days: " + date.add(Days.valueOf(20)).encode());

		// Any value written with encodeObject() reads back without knowing its type.
		final String text = Int32.valueOf(42).encodeObject();
		// Decoding with Data.class finds the concrete type from the ID that encodeObject() wrote
		// before the text, so getSimpleName() prints the real class and not Data.
		final Data<?> read = Encodings.decodeObject(text, Data.class);
		System.out.println("decoded " + text + ": " + read.getClass().getSimpleName() + " " + read.encode());

		// Connection settings: toString() never shows the password.
		final JDBCConnectionConfig config = JDBCConnectionConfig.valueOf(Name.tryValueOf("org.h2.Driver"),
				Text.valueOf("jdbc:h2:mem:demo"), Name.NIL, Name.NIL, Name.tryValueOf("sa"), Password.valueOf("secret"));
		System.out.println("config: " + config);

		// A constraint keeps a value inside [1..10[ and gives NIL outside it.
		final MinMaxDataConstraint<Int32> range = new MinMaxDataConstraint<>(Int32.valueOf(1), true, Int32.valueOf(10), false);
		System.out.println("5 in [1..10[: " + range.accept(Int32.valueOf(5)));
		// The upper bound is excluded, so 10 falls outside the range and the printout shows what
		// accept() returns for a refused value, while 5 above comes back unchanged.
		System.out.println("10 in [1..10[: " + range.accept(Int32.valueOf(10)));
	}
}
