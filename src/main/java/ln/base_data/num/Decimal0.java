/*
 * Wraps a long handed to the superclass: valueOf builds without checks, while tryValueOf passes
 * VALIDATE and may throw InvalidDataException. The no-argument constructor serves only NIL, and
 * TYPE rebuilds values from a raw long through fromUnscaled.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.InvalidDataException;

/**
 * {@link BigDecimal BigDecimal} mit 0
 * {@link BigDecimal#scale Nachkommastellen}.
 * 
 */
public final class Decimal0 extends ln.base_data.num.b<Decimal0> {

  private static final long serialVersionUID = -9049092203148782251L;

  public static final Decimal0 NIL = new Decimal0();

  /**
   * Declared after NIL because Type's constructor reads Decimal0.NIL. Static fields initialize in
   * textual order, so reversing the two would pass null.
   */
  public static final Type TYPE = new Type();

  public static Decimal0 valueOf(long value) {
    return new Decimal0(value);
  }

  public static Decimal0 tryValueOf(long value)
    throws InvalidDataException {
    return new Decimal0(value, VALIDATE);
  }

  private Decimal0() {
  }

  private Decimal0(long value) {
    super(value);
  }

  private Decimal0(long value, AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {
    super(value, strategy);
  }

  @Override
  public Type getDataType() {
    return TYPE;
  }

  public static final class Type extends ln.base_data.num.b.a<Decimal0> {

    private Type() {
      super(215, Decimal0.NIL, 0);
    }

    @Override
    Decimal0 fromUnscaled(long value) {
      return Decimal0.valueOf(value);
    }

  }

}
