/*
 * Converts an extension action between this immutable Scala model and the AWS SDK's Action.
 * buildAwsValue goes outward: it unwraps each newtype to its String and sets it on the SDK builder
 * only when Present, so an Absent field stays null in the SDK object. wrap goes inward: the
 * Wrapper reads each SDK getter once when it is constructed, turns null into Absent and rewraps
 * strings in their newtypes. asEditable then copies that view back into a case class, so build,
 * wrap and asEditable give back an equal Action.
 */
package zio.aws.appconfig.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** An action that an extension runs at one of its action points. */
final case class Action(
  name: Optional[primitives.Name] = Optional.Absent,
  description: Optional[primitives.Description] = Optional.Absent,
  uri: Optional[primitives.Uri] = Optional.Absent,
  roleArn: Optional[primitives.RoleArn] = Optional.Absent
) {
  /**
   * For example, Action(name = Present(Name("first"))) builds an SDK Action whose name() is
   * "first" and whose description(), uri() and roleArn() are null.
   */
  def buildAwsValue(): software.amazon.awssdk.services.appconfig.model.Action = {
    import Action.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.appconfig.model.Action
      .builder()
      .optionallyWith(name.map(value => primitives.Name.unwrap(value)))(_.name)
      .optionallyWith(
        description.map(value => primitives.Description.unwrap(value))
      )(_.description)
      .optionallyWith(uri.map(value => primitives.Uri.unwrap(value)))(_.uri)
      .optionallyWith(roleArn.map(value => primitives.RoleArn.unwrap(value)))(
        _.roleArn
      )
      .build()
  }
}
object Action {
  /**
   * One helper for SDK Action builders, created on first use and shared by every buildAwsValue
   * call; it holds no state and only supplies optionallyWith.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.appconfig.model.Action] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: Action =
      Action(
        name,
        description,
        uri,
        roleArn
      )
    def name: Optional[primitives.Name]
    def description: Optional[primitives.Description]
    def uri: Optional[primitives.Uri]
    def roleArn: Optional[primitives.RoleArn]
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.appconfig.model.Action
  ) extends ReadOnly {
    override val name: Optional[primitives.Name] =
      optionalFromNullable(impl.name()).map(value => primitives.Name(value))
    override val description: Optional[primitives.Description] =
      optionalFromNullable(impl.description())
        .map(value => primitives.Description(value))
    override val uri: Optional[primitives.Uri] =
      optionalFromNullable(impl.uri()).map(value => primitives.Uri(value))
    override val roleArn: Optional[primitives.RoleArn] =
      optionalFromNullable(impl.roleArn())
        .map(value => primitives.RoleArn(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.appconfig.model.Action
  ): Action.ReadOnly = new Wrapper(impl)
}
