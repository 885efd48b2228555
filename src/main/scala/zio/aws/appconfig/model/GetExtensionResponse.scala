/*
 * Converts an AppConfig GetExtensionResponse between the AWS SDK's Java model and an immutable
 * Scala form whose fields are all optional. The case class turns itself into the SDK object
 * through the SDK builder with buildAwsValue. The wrap method turns an SDK object into a ReadOnly
 * view whose fields are read once into Optional values. ReadOnly.asEditable goes back to the case
 * class, and the get methods turn an absent field into an AwsError failure. Nested Action and
 * Parameter values are converted in both directions by their own buildAwsValue, wrap and
 * asEditable.
 */
package zio.aws.appconfig.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable
import zio.aws.core.AwsError

/**
 * Every field defaults to Absent, so a caller can set only the fields it has, such as
 * GetExtensionResponse(name = n).
 */
final case class GetExtensionResponse(id: Optional[primitives.Id] =
                                        Optional.Absent,
                                      name: Optional[primitives.Name] =
                                        Optional.Absent,
                                      versionNumber: Optional[
                                        primitives.Integer
                                      ] = Optional.Absent,
                                      arn: Optional[primitives.Arn] =
                                        Optional.Absent,
                                      description: Optional[
                                        primitives.Description
                                      ] = Optional.Absent,
                                      actions: Optional[
                                        Map[ActionPoint, Iterable[Action]]
                                      ] = Optional.Absent,
                                      parameters: Optional[
                                        Map[
                                          primitives.ExtensionOrParameterName,
                                          Parameter
                                        ]
                                      ] = Optional.Absent) {
  /**
   * Each optionallyWith calls the named builder setter only when the Optional is present, so
   * absent fields are never set on the builder.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.appconfig.model.GetExtensionResponse = {
    import GetExtensionResponse.zioAwsBuilderHelper.BuilderOps
    // Action-point keys are unwrapped and turned into strings for actionsWithStrings, and each
    // action list becomes a Java collection of SDK actions. Parameter names are unwrapped and
    // their values built, and each map is handed to the SDK as a Java map.
    software.amazon.awssdk.services.appconfig.model.GetExtensionResponse
      .builder()
      .optionallyWith(id.map(value => primitives.Id.unwrap(value)))(_.id)
      .optionallyWith(name.map(value => primitives.Name.unwrap(value)))(_.name)
      .optionallyWith(versionNumber.map(value => value: Integer))(
        _.versionNumber
      )
      .optionallyWith(arn.map(value => primitives.Arn.unwrap(value)))(_.arn)
      .optionallyWith(
        description.map(value => primitives.Description.unwrap(value))
      )(_.description)
      .optionallyWith(
        actions
          .map(value =>
            value.map { case (key, value) =>
              (
                key.unwrap.toString,
                value.map(item => item.buildAwsValue()).asJavaCollection
              )
            }.asJava
          )
      )(_.actionsWithStrings)
      .optionallyWith(
        parameters
          .map(value =>
            value.map { case (key, value) =>
              (
                primitives.ExtensionOrParameterName.unwrap(key),
                value.buildAwsValue()
              )
            }.asJava
          )
      )(_.parameters)
      .build()
  }

  /**
   * Goes through a freshly built SDK object, so the view shows the converted values and not this
   * case class itself.
   */
  def asReadOnly: GetExtensionResponse.ReadOnly =
    GetExtensionResponse.wrap(buildAwsValue())
}

object GetExtensionResponse {
  /**
   * Lazily built helper whose BuilderOps supplies the optionallyWith calls used in buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.appconfig.model.GetExtensionResponse
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Nested read-only actions and parameters are turned back into editable values by their own
     * asEditable, and each action List fills the Iterable field.
     */
    def asEditable: GetExtensionResponse =
      GetExtensionResponse(
        id,
        name,
        versionNumber,
        arn,
        description,
        actions.map(
          _.map { case (key, value) =>
            (key, value.map(item => item.asEditable))
          }
        ),
        parameters.map(_.map { case (key, value) => (key, value.asEditable) })
      )
    def id: Optional[primitives.Id]
    def name: Optional[primitives.Name]
    def versionNumber: Optional[primitives.Integer]
    def arn: Optional[primitives.Arn]
    def description: Optional[primitives.Description]
    def actions: Optional[Map[ActionPoint, List[Action.ReadOnly]]]
    def parameters: Optional[
      Map[primitives.ExtensionOrParameterName, Parameter.ReadOnly]
    ]
    /**
     * Succeeds with the id when present; otherwise fails with an AwsError that names the field
     * "id". The getters below follow the same rule for their fields.
     */
    def getId: ZIO[Any, AwsError, primitives.Id] =
      AwsError.unwrapOptionField("id", id)
    def getName: ZIO[Any, AwsError, primitives.Name] =
      AwsError.unwrapOptionField("name", name)
    def getVersionNumber: ZIO[Any, AwsError, primitives.Integer] =
      AwsError.unwrapOptionField("versionNumber", versionNumber)
    def getArn: ZIO[Any, AwsError, primitives.Arn] =
      AwsError.unwrapOptionField("arn", arn)
    def getDescription: ZIO[Any, AwsError, primitives.Description] =
      AwsError.unwrapOptionField("description", description)
    def getActions
      : ZIO[Any, AwsError, Map[ActionPoint, List[Action.ReadOnly]]] =
      AwsError.unwrapOptionField("actions", actions)
    def getParameters: ZIO[
      Any,
      AwsError,
      Map[primitives.ExtensionOrParameterName, Parameter.ReadOnly]
    ] = AwsError.unwrapOptionField("parameters", parameters)
  }

  /**
   * All fields are vals, so the SDK getters and the conversions run once, when the wrapper is
   * built.
   */
  private final class Wrapper(
    impl: software.amazon.awssdk.services.appconfig.model.GetExtensionResponse
  ) extends ReadOnly {
    override val id: Optional[primitives.Id] = optionalFromNullable(impl.id())
      .map(value => primitives.Id(value))
    override val name: Optional[primitives.Name] =
      optionalFromNullable(impl.name()).map(value => primitives.Name(value))
    override val versionNumber: Optional[primitives.Integer] =
      // Unlike the other getters, versionNumber is called without parentheses, and the ascription
      // unboxes the Java Integer into an Int.
      optionalFromNullable(impl.versionNumber).map(value => value: Int)
    override val arn: Optional[primitives.Arn] =
      optionalFromNullable(impl.arn()).map(value => primitives.Arn(value))
    override val description: Optional[primitives.Description] =
      optionalFromNullable(impl.description()).map(value =>
        primitives.Description(value)
      )
    /**
     * Each key string is wrapped as an ActionPoint and each Java list becomes a List of wrapped
     * actions. For example, one key with two actions gives a one-entry Map holding a two-element
     * List.
     */
    override val actions: Optional[Map[ActionPoint, List[Action.ReadOnly]]] =
      optionalFromNullable(impl.actions()).map(value =>
        value
          .asScala
          .map { case (key, item) =>
            (ActionPoint.wrap(key), item.asScala.map(Action.wrap).toList)
          }
          .toMap
      )
    override val parameters
      : Optional[Map[primitives.ExtensionOrParameterName, Parameter.ReadOnly]] =
      // Keys become ExtensionOrParameterName values and each SDK parameter is wrapped as a
      // Parameter.ReadOnly view.
      optionalFromNullable(impl.parameters()).map(value =>
        value
          .asScala
          .map { case (key, item) =>
            (primitives.ExtensionOrParameterName(key), Parameter.wrap(item))
          }
          .toMap
      )
  }

  /**
   * The only public way to get a ReadOnly from an SDK object; the Wrapper class itself is private.
   */
  def wrap(
    impl: software.amazon.awssdk.services.appconfig.model.GetExtensionResponse
  ): GetExtensionResponse.ReadOnly =
    new Wrapper(impl)
}
