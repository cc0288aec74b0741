/*
 * Wraps a long handed to the superclass: valueOf builds without checks, while tryValueOf passes
 * VALIDATE and may throw InvalidDataException. The no-argument constructor serves only NIL, and
 * TYPE rebuilds values from a raw long through fromUnscaled.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.InvalidDataException;

/**
 * {@link BigDecimal BigDecimal} mit 2
 * {@link BigDecimal#scale Nachkommastellen}.
 * 
 */
public final class Decimal2 extends ln.base_data.num.b<Decimal2> {

  private static final long serialVersionUID = -4520008111996778282L;

  public static final Decimal2 NIL = new Decimal2();

  /**
   * Declared after NIL because Type's constructor reads Decimal2.NIL. Static fields initialize in
   * textual order, so reversing the two would pass null.
   */
  public static final Type TYPE = new Type();

  public static Decimal2 valueOf(long value) {
    return new Decimal2(value);
  }

  public static Decimal2 tryValueOf(long value)
    throws InvalidDataException {
    return new Decimal2(value, VALIDATE);
  }

  private Decimal2() {
  }

  private Decimal2(long value) {
    super(value);
  }

  private Decimal2(long value, AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {
    super(value, strategy);
  }

  @Override
  public Type getDataType() {
    return TYPE;
  }

  public static final class Type extends ln.base_data.num.b.a<Decimal2> {

    private Type() {
      super(217, Decimal2.NIL, 2);
    }

    @Override
    Decimal2 fromUnscaled(long value) {
      return Decimal2.valueOf(value);
    }

  }

}
