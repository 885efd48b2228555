package zio.aws.appconfig.model

import zio.prelude.Newtype

/** The types the models give their plain values: each String is wrapped as X(value) and read back
  * with X.unwrap(value); Integer is a plain Int.
  */
object primitives {
  object Id extends Newtype[String]
  type Id = Id.Type
  object Name extends Newtype[String]
  type Name = Name.Type
  object LongName extends Newtype[String]
  type LongName = LongName.Type
  object Arn extends Newtype[String]
  type Arn = Arn.Type
  object RoleArn extends Newtype[String]
  type RoleArn = RoleArn.Type
  object Uri extends Newtype[String]
  type Uri = Uri.Type
  object Description extends Newtype[String]
  type Description = Description.Type
  object ExtensionOrParameterName extends Newtype[String]
  type ExtensionOrParameterName = ExtensionOrParameterName.Type
  object ConfigurationProfileType extends Newtype[String]
  type ConfigurationProfileType = ConfigurationProfileType.Type
  object KmsKeyIdentifier extends Newtype[String]
  type KmsKeyIdentifier = KmsKeyIdentifier.Type
  object ValidatorContent extends Newtype[String]
  type ValidatorContent = ValidatorContent.Type
  type Integer = Int
}
