/*
 * Describes one table column (its value type, a non-NIL ID and name, a primary-key flag and a
 * hint) as an immutable, sortable data value. Instances come from valueOf for internal input,
 * which is checked only by assertion, or from tryValueOf, which throws InvalidDataException when
 * the ID or name is NIL. The nested Type encodes the five fields as tokens and decodes them back
 * through tryValueOf. Sorting looks only at the key flag and the name, while equality and hashing
 * use all five fields.
 */
package ln.base_data.collection;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractSortableData;
import ln.base_data.DataType;
import ln.base_data.DataUtils;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.modeling.table.ColumnDefinition;
import ln.base_data.other.Bool;
import ln.base_data.other.UserDefinedDataType;
import ln.base_data.text.ID;
import ln.base_data.text.Identifier;
import ln.base_data.text.Name;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.EqualsAndHashCodeUtil;

import org.jetbrains.annotations.NotNull;

/**
 * A {@link ColumnDefinition} that is itself a sortable data value.
 */

public final class ReadableColumnDefinition extends AbstractSortableData<ReadableColumnDefinition> implements ColumnDefinition {

  /**
   * Unchecked factory for values that are valid by design. A NIL ID or name is caught only by the
   * assert in the constructor, so with assertions disabled such an instance is created anyway.
   */
  public static ReadableColumnDefinition valueOf (@NotNull DataType dataType,
                                                     @NotNull ID id,
                                                     @NotNull Name name,
                                                     boolean isPrimaryKey,
                                                     @NotNull Hint hint)
  {
    return new ReadableColumnDefinition(dataType, id, name, isPrimaryKey, hint);
  }

  /**
   * Checked factory for input from outside; throws InvalidDataException when the ID or the name is
   * NIL.
   */
  public static ReadableColumnDefinition tryValueOf (@NotNull DataType dataType,
                                                        @NotNull ID id,
                                                        @NotNull Name name,
                                                        boolean isPrimaryKey,
                                                        @NotNull Hint hint)
      throws InvalidDataException
  {
    return new ReadableColumnDefinition(dataType, id, name, isPrimaryKey, hint, VALIDATE);
  }

  /**
   * Must stay declared before TYPE. Static fields initialize in source order, and the Type
   * constructor passes NIL to its super constructor, which would otherwise receive null.
   */
  public final static ReadableColumnDefinition NIL = new ReadableColumnDefinition();

  public final static Type TYPE = new Type();

  private static final long serialVersionUID = 5876766272425226877L;

  private final DataType dataType;
  private final ID id;
  private final Name name;
  private final boolean primaryKey;
  private final Hint hint;

  /**
   * The NIL instance fills every field with a non-null placeholder (Text.TYPE, ID.NIL, Name.NIL,
   * Hint.NONE), so the getters never return null on NIL.
   */
  private ReadableColumnDefinition () {
    super(NIL_INSTANCE);
    dataType = Text.TYPE;
    id = ID.NIL;
    name = Name.NIL;
    primaryKey = false;
    hint = Hint.NONE;
  }

  private ReadableColumnDefinition (DataType dataType,
                                  ID id,
                                  Name name,
                                  boolean isPrimaryKey,
                                  Hint hint)
  {
    // Only an assertion, so the check is skipped unless assertions are enabled.
    assert areValid(id, name);
    this.dataType = dataType;
    this.id = id;
    this.name = name;
    primaryKey = isPrimaryKey;
    this.hint = hint;
  }

  private ReadableColumnDefinition (DataType dataType,
                                  ID id,
                                  Name name,
                                  boolean isPrimaryKey,
                                  Hint hint,
                                  ValidationStrategy validationStrategy)
      throws InvalidDataException
  {
    // Passes the marker up the superclass chain; the fields are assigned only after the NIL check
    // below succeeds.
    super(validationStrategy);

    if (!areValid(id, name)) throw InvalidDataException.illegalArguments("ID and displayName must " +
        "not be NIL!");

    this.dataType = dataType;
    this.id = id;
    this.name = name;
    primaryKey = isPrimaryKey;
    this.hint = hint;
  }

  private static boolean areValid (ID id, Name name) {
    return !id.isNIL() && !name.isNIL();
  }

  @Override public DataType<ReadableColumnDefinition> getDataType () {
    return TYPE;
  }

  @Override public UserDefinedDataType getColumnDataType () {
    return UserDefinedDataType.valueOf(dataType);
  }

  @Override public ID getID () {
    return id;
  }

  /**
   * Converts the ID to an Identifier on every call; nothing is cached.
   */
  @Override public Identifier getIdentifier () {
    return Identifier.TYPE.convert(id);
  }

  @Override public Name getName () {
    return name;
  }

  @Override public boolean isPrimaryKey () {
    return primaryKey;
  }

  @Override public Hint getHint () {
    return hint;
  }

  @Override
  protected int compareToNotNIL (ReadableColumnDefinition other, DataFormatContext context) {
    // Primary-key flag decides first (key columns before the others), then names in the context's
    // natural-language order; id, dataType and hint are ignored, so unequal definitions can compare as 0.
    final int keyCompare = Bool.valueOf(other.primaryKey).compareTo(Bool.valueOf(primaryKey));
    return keyCompare != 0 ? keyCompare : context.compareNaturalLanguageText(name, other.name);
  }

  @Override
  protected boolean equalsNotNIL (ReadableColumnDefinition other) {
    // Uses the same five fields as hashCodeNotNIL, which keeps equal definitions at equal hash
    // codes.
    return primaryKey == other.primaryKey
        && id.equals(other.id)
        && dataType.equals(other.dataType)
        && name.equals(other.name)
        && hint.equals(other.hint);
  }

  @Override
  @SuppressWarnings({ "MagicNumber", "MethodWithMultipleReturnPoints" })
  protected int hashCodeNotNIL () {
    // Uses the usual 31-multiplier combination over the fields compared in equalsNotNIL, starting
    // from the hash of the key flag.
    int result = EqualsAndHashCodeUtil.toHashCode(primaryKey);
    result = 31 * result + id.hashCode();
    result = 31 * result + dataType.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + hint.hashCode();
    return result;
  }

  public final static class Type extends AbstractDataType<ReadableColumnDefinition> {

    private Type () {
      super(250, ReadableColumnDefinition.NIL, ParameterCategory.NONE);
    }

    @Override
    public UIName getUIName () {
      return UIName.DE("Tabellendefinition");
    }

    @Override
    protected String encodeNotNIL (ReadableColumnDefinition cd) {
      // Token order is fixed: data type, ID, name, key flag as an encoded Bool, then the hint's
      // constant name. decodeNotNIL reads the tokens back by these positions, so any change must
      // be made in both methods.
      return TokenEncodings.encodeTokens(new String[]{DataUtils.encodeDataType(cd.dataType),
                          cd.getID().encode(),
                          cd.getName().encode(),
                          Bool.valueOf(cd.isPrimaryKey()).encode(),
                          cd.getHint().name()});
    }

    @Override
    protected ReadableColumnDefinition decodeNotNIL (String code)
        throws DecodingException, InvalidDataException
    {
      // Passes the expected count of five, matching the tokens written by encodeNotNIL.
      final String[] tokens = TokenEncodings.decodeTokens(code, 5);
      final DataType dataType = DataUtils.decodeDataType(tokens[0]);
      final ID id = ID.TYPE.decode(tokens[1]);
      final Name name = Name.TYPE.decode(tokens[2]);
      final boolean isPrimaryKey = Bool.TYPE.decode(tokens[3]).booleanValue();
      final Hint hint;

      // Hint.valueOf throws IllegalArgumentException for an unknown name. It is rethrown as
      // DecodingException carrying the whole code, so callers see one exception type for malformed
      // input.
      try {
        hint = Hint.valueOf(tokens[4]);
      }
      catch (IllegalArgumentException e) {
        throw DecodingException.notDecodable(code, e);
      }

      // Goes through the checked factory, so an encoded NIL ID or name fails with
      // InvalidDataException instead of producing an invalid instance.
      return ReadableColumnDefinition.tryValueOf(dataType, id, name, isPrimaryKey, hint);
    }
  }
}
