/*
 * Converts an extension parameter between this Scala model and the AWS SDK's Parameter, in the
 * same way as Action: buildAwsValue sets only Present fields on the SDK builder, and wrap gives a
 * ReadOnly view whose asEditable rebuilds the case class. Its two flags differ from the string
 * field in that they cross over as boxed java.lang.Boolean values.
 */
package zio.aws.appconfig.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** A parameter that an extension takes. */
final case class Parameter(
  description: Optional[primitives.Description] = Optional.Absent,
  required: Optional[Boolean] = Optional.Absent,
  dynamic: Optional[Boolean] = Optional.Absent
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.appconfig.model.Parameter = {
    import Parameter.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.appconfig.model.Parameter
      .builder()
      .optionallyWith(
        description.map(value => primitives.Description.unwrap(value))
      )(_.description)
      .optionallyWith(required.map(value => value: java.lang.Boolean))(
        _.required
      )
      .optionallyWith(dynamic.map(value => value: java.lang.Boolean))(
        _.dynamic
      )
      .build()
  }
}
object Parameter {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.appconfig.model.Parameter] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: Parameter =
      Parameter(
        description,
        required,
        dynamic
      )
    def description: Optional[primitives.Description]
    def required: Optional[Boolean]
    def dynamic: Optional[Boolean]
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.appconfig.model.Parameter
  ) extends ReadOnly {
    override val description: Optional[primitives.Description] =
      optionalFromNullable(impl.description())
        .map(value => primitives.Description(value))
    override val required: Optional[Boolean] =
      // The null check runs before the boxed value is converted to a Scala Boolean, so an unset
      // flag becomes Absent instead of being converted.
      optionalFromNullable(impl.required()).map(value => value: Boolean)
    override val dynamic: Optional[Boolean] =
      optionalFromNullable(impl.dynamic()).map(value => value: Boolean)
  }

  def wrap(
    impl: software.amazon.awssdk.services.appconfig.model.Parameter
  ): Parameter.ReadOnly = new Wrapper(impl)
}
