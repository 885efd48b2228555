/*
 * Converts a configuration profile validator between this Scala model and the AWS SDK's Validator.
 * buildAwsValue sets type and content on the builder only when Present, and wrap reads them back,
 * with null becoming Absent, so that asEditable can rebuild the case class.
 */
package zio.aws.appconfig.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** A validator that a configuration profile checks its configuration with. */
final case class Validator(
  `type`: Optional[ValidatorType] = Optional.Absent,
  content: Optional[primitives.ValidatorContent] = Optional.Absent
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.appconfig.model.Validator = {
    import Validator.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.appconfig.model.Validator
      .builder()
      .optionallyWith(`type`.map(value => value.unwrap))(_.`type`)
      .optionallyWith(
        content.map(value => primitives.ValidatorContent.unwrap(value))
      )(_.content)
      .build()
  }
}
object Validator {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.appconfig.model.Validator] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: Validator =
      Validator(`type`, content)
    def `type`: Optional[ValidatorType]
    def content: Optional[primitives.ValidatorContent]
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.appconfig.model.Validator
  ) extends ReadOnly {
    override val `type`: Optional[ValidatorType] =
      optionalFromNullable(impl.`type`()).map(value => ValidatorType.wrap(value))
    override val content: Optional[primitives.ValidatorContent] =
      optionalFromNullable(impl.content())
        .map(value => primitives.ValidatorContent(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.appconfig.model.Validator
  ): Validator.ReadOnly = new Wrapper(impl)
}
