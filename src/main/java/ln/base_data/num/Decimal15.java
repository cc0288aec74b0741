/*
 * Wraps a long handed to the superclass: valueOf builds without checks, while tryValueOf passes
 * VALIDATE and may throw InvalidDataException. The private no-argument constructor serves only
 * NIL, and TYPE rebuilds values from a raw long through fromUnscaled.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.InvalidDataException;

/**
 * {@link BigDecimal BigDecimal} mit 15
 * {@link BigDecimal#scale Nachkommastellen}.
 * 
 */
public final class Decimal15 extends ln.base_data.num.b<Decimal15> {

  private static final long serialVersionUID = -7560767776227313142L;

  public static final Decimal15 NIL = new Decimal15();

  /**
   * Declared after NIL because Type's constructor reads Decimal15.NIL. Static fields initialize in
   * textual order, so reversing the two would pass null.
   */
  public static final Type TYPE = new Type();

  public static Decimal15 valueOf(long value) {
    return new Decimal15(value);
  }

  public static Decimal15 tryValueOf(long value)
    throws InvalidDataException {
    return new Decimal15(value, VALIDATE);
  }

  private Decimal15() {
  }

  private Decimal15(long value) {
    super(value);
  }

  private Decimal15(long value, AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {
    super(value, strategy);
  }

  @Override
  public Type getDataType() {
    return TYPE;
  }

  public static final class Type extends ln.base_data.num.b.a<Decimal15> {

    private Type() {
      super(230, Decimal15.NIL, 15);
    }

    @Override
    Decimal15 fromUnscaled(long value) {
      return Decimal15.valueOf(value);
    }

  }

}
