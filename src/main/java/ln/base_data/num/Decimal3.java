/*
 * Wraps a long handed to the superclass: valueOf builds without checks, while tryValueOf passes
 * VALIDATE and may throw InvalidDataException. The no-argument constructor serves only NIL, and
 * TYPE rebuilds values from a raw long through fromUnscaled.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.InvalidDataException;

/**
 * {@link BigDecimal BigDecimal} mit 3
 * {@link BigDecimal#scale Nachkommastellen}.
 * 
 */
public final class Decimal3 extends ln.base_data.num.b<Decimal3> {

  private static final long serialVersionUID = -6156731307753061648L;

  public static final Decimal3 NIL = new Decimal3();

  /**
   * Declared after NIL because Type's constructor reads Decimal3.NIL. Static fields initialize in
   * textual order, so reversing the two would pass null.
   */
  public static final Type TYPE = new Type();

  public static Decimal3 valueOf(long value) {
    return new Decimal3(value);
  }

  public static Decimal3 tryValueOf(long value)
    throws InvalidDataException {
    return new Decimal3(value, VALIDATE);
  }

  private Decimal3() {
  }

  private Decimal3(long value) {
    super(value);
  }

  private Decimal3(long value, AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {
    super(value, strategy);
  }

  @Override
  public Type getDataType() {
    return TYPE;
  }

  public static final class Type extends ln.base_data.num.b.a<Decimal3> {

    private Type() {
      super(218, Decimal3.NIL, 3);
    }

    @Override
    Decimal3 fromUnscaled(long value) {
      return Decimal3.valueOf(value);
    }

  }

}
