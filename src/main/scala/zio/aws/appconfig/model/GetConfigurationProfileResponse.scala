/*
 * Converts an AppConfig configuration profile response between a Scala case class of optional,
 * newtype-wrapped fields and the AWS SDK's Java model object. buildAwsValue goes from Scala to the
 * SDK by unwrapping each present field onto the SDK builder. wrap goes the other way, putting a
 * ReadOnly view over the SDK object that maps null getters to Absent. asReadOnly chains the two,
 * and ReadOnly.asEditable copies a view back into the case class, so a value can make a round
 * trip.
 */
package zio.aws.appconfig.model

import scala.jdk.CollectionConverters._
import zio.aws.core.internal.optionalFromNullable
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.ZIO
import zio.aws.core.AwsError

/** Information about the configuration profile.
  *
  * @param applicationId
  *   The application ID.
  * @param id
  *   The ID of the configuration profile.
  * @param name
  *   The name of the configuration profile.
  * @param description
  *   The configuration profile description.
  * @param locationUri
  *   The URI location of the configuration.
  * @param retrievalRoleArn
  *   The ARN of a role used to retrieve the configuration.
  * @param validators
  *   A list of validators for the configuration.
  * @param type
  *   The type of configurations contained in the profile.
  * @param kmsKeyArn
  *   The ARN of the KMS key.
  * @param kmsKeyIdentifier
  *   The KMS key identifier.
  */
final case class GetConfigurationProfileResponse(
  applicationId: Optional[primitives.Id] = Optional.Absent,
  id: Optional[primitives.Id] = Optional.Absent,
  name: Optional[primitives.LongName] = Optional.Absent,
  description: Optional[primitives.Description] = Optional.Absent,
  locationUri: Optional[primitives.Uri] = Optional.Absent,
  retrievalRoleArn: Optional[primitives.RoleArn] = Optional.Absent,
  validators: Optional[Iterable[Validator]] = Optional.Absent,
  `type`: Optional[primitives.ConfigurationProfileType] = Optional.Absent,
  kmsKeyArn: Optional[primitives.Arn] = Optional.Absent,
  kmsKeyIdentifier: Optional[primitives.KmsKeyIdentifier] = Optional.Absent
) {
  /**
   * Each optionallyWith step sets its builder property only when the field is Present, so Absent
   * fields are simply left unset on the SDK object. Newtype values are unwrapped to their raw
   * values before they are set.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.appconfig.model.GetConfigurationProfileResponse = {
    import GetConfigurationProfileResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.appconfig.model.GetConfigurationProfileResponse
      .builder()
      .optionallyWith(applicationId.map(value => primitives.Id.unwrap(value)))(
        _.applicationId
      )
      .optionallyWith(id.map(value => primitives.Id.unwrap(value)))(_.id)
      .optionallyWith(name.map(value => primitives.LongName.unwrap(value)))(
        _.name
      )
      .optionallyWith(
        description.map(value => primitives.Description.unwrap(value))
      )(_.description)
      .optionallyWith(
        locationUri.map(value => primitives.Uri.unwrap(value))
      )(_.locationUri)
      .optionallyWith(
        retrievalRoleArn.map(value => primitives.RoleArn.unwrap(value))
      )(_.retrievalRoleArn)
      .optionallyWith(
        validators.map(value =>
          value.map { item =>
            // Each nested Validator converts itself through its own buildAwsValue, and the
            // resulting Scala collection is turned into a Java collection for the SDK setter. A
            // Present empty list is still set, as an empty collection.
            item.buildAwsValue()
          }.asJavaCollection
        )
      )(_.validators)
      .optionallyWith(
        `type`.map(value => primitives.ConfigurationProfileType.unwrap(value))
      )(_.`type`)
      .optionallyWith(kmsKeyArn.map(value => primitives.Arn.unwrap(value)))(
        _.kmsKeyArn
      )
      .optionallyWith(
        kmsKeyIdentifier.map(value =>
          primitives.KmsKeyIdentifier.unwrap(value)
        )
      )(_.kmsKeyIdentifier)
      .build()
  }

  /**
   * Builds the SDK object first and then wraps it, so the view exposes exactly the values the
   * builder received; for example, an Absent name makes getName on the view fail.
   */
  def asReadOnly: GetConfigurationProfileResponse.ReadOnly =
    GetConfigurationProfileResponse.wrap(buildAwsValue())
}
object GetConfigurationProfileResponse {
  /**
   * Created on first use, which is the import inside buildAwsValue; it is not touched when a
   * response is only wrapped.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.appconfig.model.GetConfigurationProfileResponse
  ] = BuilderHelper.apply

  /**
   * Read-only view whose abstract accessors are supplied by Wrapper. asEditable copies every field
   * back, converting each nested Validator.ReadOnly through its own asEditable so the copy holds
   * editable validators.
   */
  trait ReadOnly {
    def asEditable: GetConfigurationProfileResponse =
      GetConfigurationProfileResponse(
        applicationId,
        id,
        name,
        description,
        locationUri,
        retrievalRoleArn,
        validators.map(value => value.map(item => item.asEditable)),
        `type`,
        kmsKeyArn,
        kmsKeyIdentifier
      )
    def applicationId: Optional[primitives.Id]
    def id: Optional[primitives.Id]
    def name: Optional[primitives.LongName]
    def description: Optional[primitives.Description]
    def locationUri: Optional[primitives.Uri]
    def retrievalRoleArn: Optional[primitives.RoleArn]
    /**
     * Unlike the Iterable in the case class, the view exposes a concrete List of read-only
     * validators.
     */
    def validators: Optional[List[Validator.ReadOnly]]
    def `type`: Optional[primitives.ConfigurationProfileType]
    def kmsKeyArn: Optional[primitives.Arn]
    def kmsKeyIdentifier: Optional[primitives.KmsKeyIdentifier]

    /**
     * Each get accessor turns the Optional into a ZIO effect that succeeds with the value when it
     * is Present and fails with an AwsError when it is Absent. The field name is passed along with
     * the value.
     */
    def getApplicationId
      : ZIO[Any, AwsError, primitives.Id] = AwsError.unwrapOptionField(
      "applicationId",
      applicationId
    )
    def getId: ZIO[Any, AwsError, primitives.Id] =
      AwsError.unwrapOptionField("id", id)
    def getName: ZIO[Any, AwsError, primitives.LongName] =
      AwsError.unwrapOptionField("name", name)
    def getDescription
      : ZIO[Any, AwsError, primitives.Description] = AwsError
      .unwrapOptionField("description", description)
    def getLocationUri: ZIO[Any, AwsError, primitives.Uri] =
      AwsError.unwrapOptionField("locationUri", locationUri)
    def getRetrievalRoleArn
      : ZIO[Any, AwsError, primitives.RoleArn] = AwsError.unwrapOptionField(
      "retrievalRoleArn",
      retrievalRoleArn
    )
    def getValidators
      : ZIO[Any, AwsError, List[Validator.ReadOnly]] = AwsError
      .unwrapOptionField("validators", validators)
    def getType
      : ZIO[Any, AwsError, primitives.ConfigurationProfileType] =
      AwsError.unwrapOptionField("type", `type`)
    def getKmsKeyArn: ZIO[Any, AwsError, primitives.Arn] =
      AwsError.unwrapOptionField("kmsKeyArn", kmsKeyArn)
    def getKmsKeyIdentifier
      : ZIO[Any, AwsError, primitives.KmsKeyIdentifier] = AwsError
      .unwrapOptionField("kmsKeyIdentifier", kmsKeyIdentifier)
  }
  /**
   * Every field is read from impl once, when the wrapper is constructed, because the overrides are
   * vals rather than defs.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.appconfig.model.GetConfigurationProfileResponse
  ) extends GetConfigurationProfileResponse.ReadOnly {
    /**
     * optionalFromNullable maps a null from the SDK getter to Absent, and the map then wraps a
     * non-null raw value in its newtype.
     */
    override val applicationId: Optional[primitives.Id] = optionalFromNullable(
      impl.applicationId()
    ).map(value => primitives.Id(value))
    override val id: Optional[primitives.Id] = optionalFromNullable(impl.id())
      .map(value => primitives.Id(value))
    override val name: Optional[primitives.LongName] = optionalFromNullable(
      impl.name()
    ).map(value => primitives.LongName(value))
    override val description: Optional[primitives.Description] =
      optionalFromNullable(impl.description())
        .map(value => primitives.Description(value))
    override val locationUri: Optional[primitives.Uri] = optionalFromNullable(
      impl.locationUri()
    ).map(value => primitives.Uri(value))
    override val retrievalRoleArn: Optional[primitives.RoleArn] =
      optionalFromNullable(impl.retrievalRoleArn())
        .map(value => primitives.RoleArn(value))
    /**
     * A null Java list becomes Absent. Otherwise the list is viewed through asScala, each element
     * is wrapped with Validator.wrap, and the result is copied into an immutable List.
     */
    override val validators: Optional[List[Validator.ReadOnly]] =
      optionalFromNullable(impl.validators())
        .map(value => value.asScala.map(item => Validator.wrap(item)).toList)
    override val `type`
      : Optional[primitives.ConfigurationProfileType] = optionalFromNullable(
      impl.`type`()
    ).map(value => primitives.ConfigurationProfileType(value))
    override val kmsKeyArn: Optional[primitives.Arn] = optionalFromNullable(
      impl.kmsKeyArn()
    ).map(value => primitives.Arn(value))
    override val kmsKeyIdentifier: Optional[primitives.KmsKeyIdentifier] =
      optionalFromNullable(impl.kmsKeyIdentifier())
        .map(value => primitives.KmsKeyIdentifier(value))
  }

  /**
   * The public way to view an SDK response as ReadOnly: the call itself only builds a Wrapper,
   * which reads the fields from impl when it is constructed.
   */
  def wrap(
    impl: software.amazon.awssdk.services.appconfig.model.GetConfigurationProfileResponse
  ): GetConfigurationProfileResponse.ReadOnly = new Wrapper(impl)
}
