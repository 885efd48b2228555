package zio.aws.appconfig.model

/** A validator's type, over the SDK's enum of the same name. */
final case class ValidatorType(
  unwrap: software.amazon.awssdk.services.appconfig.model.ValidatorType
)
object ValidatorType {
  def wrap(
    value: software.amazon.awssdk.services.appconfig.model.ValidatorType
  ): ValidatorType = ValidatorType(value)
}
