/*
 * Wraps an IList of Data values as an immutable list that is itself a Data value. Both factories
 * map an empty input to one shared NIL instance, so an empty list and NIL are the same value. The
 * text encoding stores each item with its type prefix through encodeObject, and the binary form
 * writes the item count followed by each item's streamObject, so items of different types decode
 * without knowing the element type. Reading, equality and hashing delegate to the wrapped list.
 */
package ln.base_data.collection;

import com.lucanet.base.collection.JdkCollectionBridge;
import com.lucanet.base.collection.iterate.ObjectIterable;
import com.lucanet.base.collection.iterate.ObjectIterator;
import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.list.IListBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import ln.base_collection.ReadableList;
import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;
import ln.base_encode.Encodings;
import ln.base_encode.TokenEncodings;
import ln.base_util.HessianCompression;

import org.jetbrains.annotations.NotNull;

/**
 * An immutable list of {@link Data} values that is itself a data value.
 * Empty lists are represented by the generic NIL instance.
 */

public final class ReadableDataList <T extends Data>
    extends AbstractUnsortableData<ReadableDataList>
    implements IList<T> {
  /**
   * One raw-typed instance shared by every element type. It must be declared before TYPE, whose
   * constructor passes it to the super constructor during static initialization.
   */
  private final static ReadableDataList genericNil = new ReadableDataList();

  /**
   * Casts the raw shared instance to the caller's element type; NIL holds no items, so no element
   * of a wrong type can come out of it.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Data> ReadableDataList<T> GENERIC_NIL () {
    return genericNil;
  }

  public static <T extends Data> ReadableDataList<T> valueOf (IList<T> list) {
    if (list.isEmpty()) return GENERIC_NIL();
    // An existing ReadableDataList is returned itself instead of being wrapped again.
    if (list instanceof ReadableDataList) return (ReadableDataList<T>) list;
    // Stores the given list itself; this class makes no copy.
    return new ReadableDataList<>(list);
  }

  public static <T extends Data>
  ReadableDataList<T> valueOf (ReadableList<T> list) {
    if (list.isEmpty()) return GENERIC_NIL();
    // Converts the list through the JDK bridge into a new IList before wrapping it.
    return new ReadableDataList<>(IList.ofAll(JdkCollectionBridge.asYdkObjectIterable(list)));
  }

  public static final Type TYPE = new Type();
  private static final long serialVersionUID = -149111125152427049L;

  private final IList<T> items;

  private ReadableDataList () {
    super(NIL_INSTANCE);
    // Uses an empty list rather than null, so size() and iteration also work on NIL, where size is
    // 0.
    items = IList.of();
  }

  private ReadableDataList (IList<T> items) {
    this.items = items;
  }

  @Override public DataType<ReadableDataList> getDataType () {
    return TYPE;
  }

  public static final class Type extends AbstractDataType<ReadableDataList> {
    private Type () {
      super(254, genericNil, ParameterCategory.NONE);
    }

    @Override public UIName getUIName () {
      return UIName.DE("Liste");
    }

    /**
     * As an item list of undefined types should be able to contain whatever
     * type to it, type information for the objects is added to the code.
     */
    @Override
    protected String encodeNotNIL (ReadableDataList list) {
      // Each token is the item's encodeObject(): its decoder ID, a colon and the item's own
      // encoding. A two-item list therefore gives two such tokens.
      final String[] tokens = new String[list.size()];
      for (int i = 0; i < list.size(); i++)
        tokens[i] = list.get(i).encodeObject();
      return TokenEncodings.encodeTokens(tokens);
    }

    /**
     * As an item list of undefined types should be able to contain whatever
     * type to it, type information for the objects is added to the code.
     */
    @Override
    protected final ReadableDataList decodeNotNIL (InputStream inputStream, byte version)
        throws IOException
    {
      // Mirrors streamToNotNIL by reading the count first, then that many type-prefixed objects;
      // the version byte is not used here. A count of 0 yields GENERIC_NIL through valueOf.
      final int length = HessianCompression.readNextInt(inputStream);
      final IListBuilder<Data> builder = IListBuilder.of();
      for (int i = 0; i < length; i++) builder.inject(Encodings.decodeObject(inputStream));
      return ReadableDataList.valueOf(builder.build());
    }

    @SuppressWarnings("unchecked")
    @Override protected ReadableDataList decodeNotNIL (String code)
        throws DecodingException
    {
      // No token count is fixed because the list length is free. Each token is decoded into
      // whatever Data type its prefix names.
      final String[] tokens = TokenEncodings.decodeTokens(code);
      final IListBuilder<Data> builder = IListBuilder.of();
      for (String token : tokens)
        //noinspection rawtypes
        builder.inject(Encodings.decodeObject(token, Data.class));
      return ReadableDataList.valueOf(builder.build());
    }
  }

  @NotNull
  @Override public T get (final int index) {
    return items.get(index);
  }

  @Override public boolean contains (@NotNull final T object) {
    return items.contains(object);
  }

  @Override public boolean containsAll (@NotNull final ObjectIterable<? extends T> iterable) {
    return items.containsAll(iterable);
  }

  @Override public int indexOf (@NotNull final T object) {
    return items.indexOf(object);
  }

  @Override public int size () {
    return items.size();
  }

  @SuppressWarnings("unchecked")
  @Override @NotNull public ObjectIterator<T> iterator () {
    return items.iterator();
  }

  @Override
  protected boolean equalsNotNIL (ReadableDataList other) {
    return items.equals(other.items);
  }

  @Override
  protected int hashCodeNotNIL () {
    return items.hashCode();
  }

  @Override
  protected void streamToNotNIL (OutputStream out) throws IOException {
    // This is the format read back by decodeNotNIL(InputStream): the size, then each item through
    // streamObject, which writes the item's encoder ID before its content.
    HessianCompression.writeInt(out, size());
    final Iterator<T> iterator = items.iterator();
    while (iterator.hasNext()) iterator.next().streamObject(out);
  }
}
