/*
 * Builds a translatable user-interface text from a German template and an ordered map of named
 * parameters. A text is made with textDE, or with iif/thenDE/otherwise to pick one of two
 * templates, then Builder.param and build; build copies the map, so later param calls do not
 * change a built text. translate first translates the whole template through UIName.translateDE,
 * so the dictionary key still contains the placeholders, and then replaces the placeholders in the
 * result. The nested Type writes the template and parameters as tokens with a one-letter tag per
 * value, and decoding rebuilds the text through the same Builder.
 */
package ln.base_data.i18n;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.Encodings;
import ln.base_encode.TokenEncodings;

/**
 * A text for the user interface: a German template with named parameters, e.g.
 * {@code textDE("von '%1' bis '%2'").param("%1", min).param("%2", max).build()}.
 * {@link #translate(DataFormatContext)} translates the template like a {@link UIName}, then puts in
 * each parameter where its name occurs: data formatted for the context (a UIText so translated),
 * an int as its decimal digits.
 */
public final class UIText extends AbstractUnsortableData<UIText> implements UIUnicodeData<UIText, Text> {

	private static final long serialVersionUID = 5917360264587460839L;

	public static final UIText NIL = new UIText();

	public static final Type TYPE = new Type();

	/**
	 * German text without parameters; "" gives NIL.
	 */
	@NotNull
	public static UIText DE(@NotNull String germanText) {
		return germanText.isEmpty() ? NIL : new UIText(germanText, Collections.emptyMap());
	}

	/**
	 * A German template whose parameters are set on the builder.
	 */
	@NotNull
	public static Builder textDE(@NotNull String germanTemplate) {
		return new Builder(germanTemplate);
	}

	/**
	 * Chooses one of two German templates: iif(c).thenDE(a).otherwise(b) is the builder of a if c
	 * holds, else of b.
	 */
	@NotNull
	public static Condition iif(boolean condition) {
		return new Condition(condition);
	}

	public static final class Condition {
		private final boolean condition;

		private Condition(boolean condition) {
			this.condition = condition;
		}

		@NotNull
		public Alternative thenDE(@NotNull String germanTemplate) {
			return new Alternative(condition, germanTemplate);
		}
	}

	public static final class Alternative {
		private final boolean condition;
		private final String thenTemplate;

		private Alternative(boolean condition, String thenTemplate) {
			this.condition = condition;
			this.thenTemplate = thenTemplate;
		}

		@NotNull
		public Builder otherwise(@NotNull String germanTemplate) {
			// Only the chosen template reaches the builder, and the parameters set afterwards
			// apply to it.
			return new Builder(condition ? thenTemplate : germanTemplate);
		}
	}

	public static final class Builder {
		private final String template;
		private final Map<String, Serializable> parameters = new LinkedHashMap<>();

		private Builder(String template) {
			this.template = template;
		}

		/**
		 * Puts value, formatted for the context, where name occurs; a later call with the same name
		 * replaces it.
		 */
		@NotNull
		public Builder param(@NotNull String name, @NotNull Data value) {
			parameters.put(name, value);
			return this;
		}

		/**
		 * Puts the decimal digits of value where name occurs.
		 */
		@NotNull
		public Builder param(@NotNull String name, int value) {
			parameters.put(name, value);
			return this;
		}

		@NotNull
		public UIText build() {
			// An empty template gives NIL even when parameters were set. The copy keeps insertion
			// order.
			return template.isEmpty() ? NIL : new UIText(template, new LinkedHashMap<>(parameters));
		}
	}

	private final String template;
	/**
	 * Parameter name to a Data or an Integer, in the order set.
	 */
	private final Map<String, Serializable> parameters;

	private UIText() {
		super(NIL_INSTANCE);
		template = "";
		parameters = Collections.emptyMap();
	}

	private UIText(@NotNull String template, @NotNull Map<String, Serializable> parameters) {
		super();
		this.template = template;
		this.parameters = parameters;
	}

	@NotNull
	@Override
	public Text translate(@NotNull DataFormatContext context) {
		if (isNIL()) return Text.NIL;
		final String translated = UIName.translateDE(template, context.getLanguage());
		if (parameters.isEmpty()) return Text.valueOf(translated);
		// Longer names are tried first, so "%10" is not taken for "%1"; put-in values are not
		// searched again.
		final List<String> names = new ArrayList<>(parameters.keySet());
		// Sorts by descending length, and the sort is stable. With names "%1" and "%10", "a%10b"
		// is matched as "%10" at index 1. Names of equal length are tried in insertion order.
		names.sort((a, b) -> b.length() - a.length());
		final StringBuilder b = new StringBuilder();
		int i = 0;
		scan:
		while (i < translated.length()) {
			for (String name : names) {
				// Empty names are skipped because they would match at every index without
				// advancing i.
				if (!name.isEmpty() && translated.startsWith(name, i)) {
					final Serializable value = parameters.get(name);
					// A Data value is formatted with the same context, so a nested UIText is
					// translated too. An Integer gives its decimal digits, e.g. -3 gives "-3".
					b.append(value instanceof Data ? ((Data<?>) value).format(context).stringValue() : value.toString());
					i += name.length();
					continue scan;
				}
			}
			// No name starts at this index, so one char is copied and the scan moves on by one.
			b.append(translated.charAt(i++));
		}
		return Text.valueOf(b.toString());
	}

	@Override
	public DataType<UIText> getDataType() {
		return TYPE;
	}

	@Override
	protected Text formatNotNIL(@NotNull DataFormatContext context) {
		return translate(context);
	}

	@Override
	protected boolean equalsNotNIL(@NotNull UIText other) {
		// Map.equals ignores order, so the same parameters set in a different order give equal
		// texts.
		return template.equals(other.template) && parameters.equals(other.parameters);
	}

	@Override
	protected int hashCodeNotNIL() {
		// Map.hashCode is also order-independent, which keeps it consistent with equals.
		final int hash = 31 * template.hashCode() + parameters.hashCode();
		return hash == 0 ? 1 : hash;
	}

	public static final class Type extends AbstractDataType<UIText> {

		private static final long serialVersionUID = -6618446452934283520L;

		private static final char DATA_TAG = 'D', INT_TAG = 'I';

		private Type() {
			super(408, UIText.NIL, ParameterCategory.STRING);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Übersetzbarer Text");
		}

		/**
		 * Tokens: the template, then per parameter its name and "D" + the data's encodeObject()
		 * or "I" + the int.
		 */
		@Override
		protected String encodeNotNIL(@NotNull UIText value) {
			final String[] tokens = new String[1 + 2 * value.parameters.size()];
			tokens[0] = value.template;
			int i = 1;
			for (Map.Entry<String, Serializable> e : value.parameters.entrySet()) {
				tokens[i++] = e.getKey();
				// For example, template "von '%1'" with %1 set to 5 gives the tokens "von '%1'",
				// "%1", "I5".
				tokens[i++] = e.getValue() instanceof Data
						? DATA_TAG + ((Data<?>) e.getValue()).encodeObject()
						: INT_TAG + e.getValue().toString();
			}
			return TokenEncodings.encodeTokens(tokens);
		}

		@Override
		protected UIText decodeNotNIL(@NotNull String encoded) throws DecodingException, InvalidDataException {
			final String[] tokens = TokenEncodings.decodeTokens(encoded);
			// A valid encoding is the template plus name/value pairs, so the token count is odd.
			// The template is never empty, because encodeNotNIL only sees non-NIL values.
			if (tokens.length % 2 != 1 || tokens[0].isEmpty()) throw DecodingException.notDecodable(encoded);
			final Builder builder = textDE(tokens[0]);
			for (int i = 1; i < tokens.length; i += 2) {
				final String v = tokens[i + 1];
				// Each value needs its tag char: "D" is followed by an encodeObject() text and "I"
				// by a decimal int. Anything else fails.
				if (v.isEmpty()) throw DecodingException.notDecodable(encoded);
				if (v.charAt(0) == DATA_TAG) {
					builder.param(tokens[i], Encodings.decodeObject(v.substring(1), Data.class));
				} else if (v.charAt(0) == INT_TAG) {
					try {
						builder.param(tokens[i], Integer.parseInt(v.substring(1)));
					} catch (NumberFormatException e) {
						// A bad number such as "I4x" is reported as undecodable, with the parse
						// error attached.
						throw DecodingException.notDecodable(encoded, e);
					}
				} else {
					throw DecodingException.notDecodable(encoded);
				}
			}
			return builder.build();
		}
	}
}
