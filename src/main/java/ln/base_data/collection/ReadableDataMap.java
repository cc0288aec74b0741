/*
 * Wraps an insertion-ordered map of data keys to data values as an immutable data value with its
 * own type. All factories copy their input into a LinkedHashMap and route through one private
 * valueOf, which turns an empty result into the single shared NIL, so an empty map and NIL are the
 * same thing. The nested Type encodes each key and value with its type ID, so a map of mixed types
 * reads back entry by entry. decodeGeneric lets callers require key and value classes. Equality
 * ignores entry order even though iteration keeps it.
 */
package ln.base_data.collection;

import com.lucanet.base.collection.iterate.ObjectIterable;
import com.lucanet.base.collection.iterate.ObjectIterator;
import com.lucanet.base.collection.map.ILinkedMap;
import com.lucanet.base.collection.map.RMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ln.base_collection.ReadableMap;
import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;
import ln.base_encode.Encodings;
import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An immutable map from {@link Data} keys to {@link Data} values that is itself a data value; it
 * keeps the order in which the keys were given. Empty maps are represented by the generic NIL
 * instance.
 */
public final class ReadableDataMap<K extends Data, V extends Data>
    extends AbstractUnsortableData<ReadableDataMap>
    implements ILinkedMap<K, V> {

  /**
   * Must stay above TYPE: the Type constructor reads genericNil, which would still be null if
   * declared later.
   */
  @SuppressWarnings("rawtypes")
  private final static ReadableDataMap genericNil = new ReadableDataMap();

  /**
   * One shared NIL serves every key and value type; it holds no entries.
   */
  @SuppressWarnings("unchecked")
  public static <K extends Data, V extends Data> ReadableDataMap<K, V> GENERIC_NIL () {
    // The unchecked cast holds because the NIL has no entries, so no key or value of a wrong type
    // can ever be read from it.
    return genericNil;
  }

  /**
   * Empty input gives the generic NIL; an existing ReadableDataMap is returned as is.
   */
  public static <K extends Data, V extends Data> ReadableDataMap<K, V> valueOf (@NotNull ILinkedMap<K, V> map) {
    // An existing ReadableDataMap is returned as the same object rather than copied, since its
    // entries cannot change.
    if (map instanceof ReadableDataMap) return (ReadableDataMap<K, V>) map;
    final Map<K, V> entries = new LinkedHashMap<>();
    // Keys are copied in the source's iteration order, and the LinkedHashMap keeps that order.
    for (K key : map.keys()) entries.put(key, map.getOrNull(key));
    return valueOf(entries);
  }

  /**
   * Keeps the key order of the given map; empty input gives the generic NIL.
   */
  public static <K extends Data, V extends Data> ReadableDataMap<K, V> valueOf (@NotNull ReadableMap<K, V> map) {
    final Map<K, V> entries = new LinkedHashMap<>();
    for (K key : map.keys()) entries.put(key, map.get(key));
    return valueOf(entries);
  }

  private static <K extends Data, V extends Data> ReadableDataMap<K, V> valueOf (Map<K, V> entries) {
    // Every empty input ends here, whether it comes from either factory or from decodeGeneric, and
    // yields the shared NIL, so no empty non-NIL map exists.
    if (entries.isEmpty()) return GENERIC_NIL();
    return new ReadableDataMap<>(entries);
  }

  public static final Type TYPE = new Type();
  private static final long serialVersionUID = 4181745093725001262L;

  private final Map<K, V> entries;

  private ReadableDataMap () {
    // Only the shared NIL is built this way; its empty map makes size() 0 and every lookup null.
    super(NIL_INSTANCE);
    entries = Collections.emptyMap();
  }

  /**
   * Takes ownership of entries, which nothing else holds.
   */
  private ReadableDataMap (Map<K, V> entries) {
    this.entries = Collections.unmodifiableMap(entries);
  }

  @Override public DataType<ReadableDataMap> getDataType () {
    return TYPE;
  }

  /**
   * The value of key, or null if there is none (always null on the generic NIL).
   */
  @Nullable
  public V getIfPresent (@NotNull K key) {
    return entries.get(key);
  }

  @Override public V getOrNull (K key) {
    return entries.get(key);
  }

  @Override public ObjectIterable<K> keys () {
    // Each iteration gets a fresh iterator over the key set, so the returned iterable can be
    // walked more than once.
    return () -> ObjectIterator.wrap(entries.keySet().iterator());
  }

  @Override public int size () {
    return entries.size();
  }

  @Override
  protected boolean equalsNotNIL (ReadableDataMap other) {
    // Same entries; the order plays no part.
    return entries.equals(other.entries);
  }

  @Override
  protected int hashCodeNotNIL () {
    // Map.hashCode ignores order, which matches equalsNotNIL: {a=1, b=2} and {b=2, a=1} get the
    // same hash.
    return entries.hashCode() * 31 + 1;
  }

  public static final class Type extends AbstractDataType<ReadableDataMap> {
    private Type () {
      // Passing 255 as the single ID makes it the number that DataUtils files this type under in
      // both of its maps.
      super(255, genericNil, ParameterCategory.NONE);
    }

    @Override public UIName getUIName () {
      return UIName.DE("Zuordnung");
    }

    /**
     * Alternating tokens of each key's and each value's encodeObject(), so maps mixing types
     * decode back entry by entry.
     */
    @Override
    protected String encodeNotNIL (ReadableDataMap map) {
      // There are two tokens per entry, so a map of 3 entries gives 6 tokens: key1, value1, key2,
      // value2, key3, value3.
      final String[] tokens = new String[2 * map.size()];
      int i = 0;
      for (Object key : map.keys()) {
        // The casts to Data are needed because the raw ReadableDataMap yields keys and values as
        // Object.
        tokens[i++] = ((Data) key).encodeObject();
        tokens[i++] = ((Data) map.getOrNull(key)).encodeObject();
      }
      return TokenEncodings.encodeTokens(tokens);
    }

    @Override
    protected ReadableDataMap decodeNotNIL (String code) throws DecodingException {
      // The plain decode allows any Data class for keys and values and relies on the type ID
      // inside each token.
      return decodeGeneric(code, Data.class, Data.class);
    }

    /**
     * Decodes a map whose keys are instances of keyClass and whose values are instances of
     * valueClass; any other entry is a DecodingException.
     */
    @NotNull
    public <K extends Data, V extends Data> ReadableDataMap<K, V> decodeGeneric (@NotNull String code,
                                                                              @NotNull Class<K> keyClass,
                                                                              @NotNull Class<V> valueClass)
        throws DecodingException
    {
      if (code.isEmpty()) return GENERIC_NIL();
      final String[] tokens = TokenEncodings.decodeTokens(code);
      // An odd count means a key without a value, e.g. 5 tokens, and the whole text is refused.
      if (tokens.length % 2 != 0) throw DecodingException.notDecodable(code);
      final Map<K, V> entries = new LinkedHashMap<>();
      for (int i = 0; i < tokens.length; i += 2) {
        // A repeated key keeps its first position but takes the later value, as LinkedHashMap.put
        // does.
        entries.put(Encodings.decodeObject(tokens[i], keyClass), Encodings.decodeObject(tokens[i + 1], valueClass));
      }
      // Routing through valueOf keeps the rule that an empty map is the shared NIL.
      return ReadableDataMap.valueOf(entries);
    }
  }
}
