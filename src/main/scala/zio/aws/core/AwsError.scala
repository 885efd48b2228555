package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

sealed trait AwsError

/** A model's get method asked for the field named here, and it was Absent. */
final case class MissingField(name: String) extends AwsError

object AwsError {
  def unwrapOptionField[A](name: String, value: Optional[A]): ZIO[Any, AwsError, A] =
    value match {
      case Optional.Present(present) => ZIO.succeed(present)
      case Optional.Absent           => ZIO.fail(MissingField(name))
    }
}
