/*
 * Wraps a long handed to the superclass: valueOf builds without checks, while tryValueOf passes
 * VALIDATE and may throw InvalidDataException. The no-argument constructor serves only NIL, and
 * TYPE rebuilds values from a raw long through fromUnscaled.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.InvalidDataException;

/**
 * {@link BigDecimal BigDecimal} mit 4
 * {@link BigDecimal#scale Nachkommastellen}.
 * 
 */
public final class Decimal4 extends ln.base_data.num.b<Decimal4> {

  private static final long serialVersionUID = -5566795684910663078L;

  public static final Decimal4 NIL = new Decimal4();

  /**
   * Declared after NIL because Type's constructor reads Decimal4.NIL. Static fields initialize in
   * textual order, so reversing the two would pass null.
   */
  public static final Type TYPE = new Type();

  public static Decimal4 valueOf(long value) {
    return new Decimal4(value);
  }

  public static Decimal4 tryValueOf(long value)
    throws InvalidDataException {
    return new Decimal4(value, VALIDATE);
  }

  private Decimal4() {
  }

  private Decimal4(long value) {
    super(value);
  }

  private Decimal4(long value, AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {
    super(value, strategy);
  }

  @Override
  public Type getDataType() {
    return TYPE;
  }

  public static final class Type extends ln.base_data.num.b.a<Decimal4> {

    private Type() {
      super(219, Decimal4.NIL, 4);
    }

    @Override
    Decimal4 fromUnscaled(long value) {
      return Decimal4.valueOf(value);
    }

  }

}
