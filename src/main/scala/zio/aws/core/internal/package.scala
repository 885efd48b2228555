package zio.aws.core

import zio.prelude.data.Optional

package object internal {
  /** null, as the SDK's getters give for an unset field, is Absent; any other value is Present. */
  def optionalFromNullable[A](value: A): Optional[A] =
    if (value == null) Optional.Absent else Optional.Present(value)
}
