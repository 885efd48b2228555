package zio.aws.appconfig.model

/** An extension's action point, over the SDK's enum of the same name. */
final case class ActionPoint(
  unwrap: software.amazon.awssdk.services.appconfig.model.ActionPoint
)
object ActionPoint {
  def wrap(
    value: software.amazon.awssdk.services.appconfig.model.ActionPoint
  ): ActionPoint = ActionPoint(value)
}
