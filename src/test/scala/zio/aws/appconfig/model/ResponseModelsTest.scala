/*
 * JUnit tests that take two response models through the AWS SDK types and back. The fixtures
 * profile and extension are turned into SDK objects with buildAwsValue and checked through the SDK
 * getters. They are then wrapped into ReadOnly views, whose fields and get methods are compared
 * with the originals. run lets each get method be compared as a Right holding its value or a Left
 * holding the AwsError it fails with.
 */
package zio.aws.appconfig.model

import org.junit.Assert._
import org.junit.Test
import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.appconfig.{model => sdk}
import zio.{Runtime, Unsafe, ZIO}
import zio.aws.core.{AwsError, MissingField}
import zio.prelude.data.Optional

class ResponseModelsTest {
  /**
   * either turns an AwsError into a Left, so getOrThrowFiberFailure throws only when the fiber
   * dies or is interrupted.
   */
  private def run[A](effect: ZIO[Any, AwsError, A]): Either[AwsError, A] =
    Unsafe.unsafe { implicit unsafe =>
      Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure()
    }

  /**
   * The tests expect fields not given here, such as description, type and retrievalRoleArn, to
   * stay Absent; the two validators are listed in a fixed order.
   */
  private val profile = GetConfigurationProfileResponse(
    applicationId = Optional.Present(primitives.Id("app1")),
    id = Optional.Present(primitives.Id("prof1")),
    name = Optional.Present(primitives.LongName("Profile")),
    locationUri = Optional.Present(primitives.Uri("hosted")),
    validators = Optional.Present(
      List(
        Validator(
          Optional.Present(ValidatorType(sdk.ValidatorType.JSON_SCHEMA)),
          Optional.Present(primitives.ValidatorContent("{}"))
        ),
        Validator(
          Optional.Present(ValidatorType(sdk.ValidatorType.LAMBDA)),
          Optional.Present(primitives.ValidatorContent("arn:fn"))
        )
      )
    ),
    kmsKeyIdentifier = Optional.Present(primitives.KmsKeyIdentifier("alias/k"))
  )

  /**
   * versionNumber is a plain Int. The one action point maps to two Actions, whose order the tests
   * check on both the SDK and the Scala side.
   */
  private val extension = GetExtensionResponse(
    id = Optional.Present(primitives.Id("ext1")),
    name = Optional.Present(primitives.Name("Notifier")),
    versionNumber = Optional.Present(3),
    actions = Optional.Present(
      Map(
        ActionPoint(sdk.ActionPoint.ON_DEPLOYMENT_START) -> List(
          Action(name = Optional.Present(primitives.Name("first"))),
          Action(
            name = Optional.Present(primitives.Name("second")),
            uri = Optional.Present(primitives.Uri("arn:fn")),
            roleArn = Optional.Present(primitives.RoleArn("arn:role"))
          )
        )
      )
    ),
    parameters = Optional.Present(
      Map(
        primitives.ExtensionOrParameterName("topic") -> Parameter(
          Optional.Present(primitives.Description("Where to send")),
          Optional.Present(true),
          Optional.Present(false)
        )
      )
    )
  )

  @Test def buildsConfigurationProfile(): Unit = {
    val built = profile.buildAwsValue()
    assertEquals("app1", built.applicationId())
    assertEquals("Profile", built.name())
    assertEquals("alias/k", built.kmsKeyIdentifier())
    // The SDK Validators are compared by value with ones built by hand, in list order.
    assertEquals(
      List(
        sdk.Validator.builder().`type`(sdk.ValidatorType.JSON_SCHEMA).content("{}").build(),
        sdk.Validator.builder().`type`(sdk.ValidatorType.LAMBDA).content("arn:fn").build()
      ),
      built.validators().asScala.toList
    )
    assertNull(built.description())
    assertNull(built.`type`())
  }

  /**
   * The SDK object is expected to tell an unset list from an empty one: Absent gives hasValidators
   * false, while Present(Nil) gives true with an empty list.
   */
  @Test def absentValidatorsStayUnsetButEmptyOnesReachTheSdk(): Unit = {
    assertFalse(profile.copy(validators = Optional.Absent).buildAwsValue().hasValidators)
    val empty = profile.copy(validators = Optional.Present(Nil)).buildAwsValue()
    assertTrue(empty.hasValidators)
    assertTrue(empty.validators().isEmpty)
  }

  @Test def readsConfigurationProfile(): Unit = {
    val read = GetConfigurationProfileResponse.wrap(profile.buildAwsValue())
    assertEquals(Optional.Present(primitives.Id("prof1")), read.id)
    assertEquals(Right(primitives.Uri("hosted")), run(read.getLocationUri))
    // Absent fields make the get methods fail with MissingField naming the field, while plain
    // fields such as read.id stay Optional.
    assertEquals(Left(MissingField("type")), run(read.getType))
    assertEquals(Left(MissingField("retrievalRoleArn")), run(read.getRetrievalRoleArn))
    assertEquals(profile, read.asEditable)
    assertEquals(profile, profile.asReadOnly.asEditable)
  }

  @Test def buildsExtension(): Unit = {
    val built = extension.buildAwsValue()
    assertEquals("ext1", built.id())
    assertEquals(Integer.valueOf(3), built.versionNumber())
    assertNull(built.arn())
    // actionsAsStrings keys the map by the enum's name, ON_DEPLOYMENT_START, instead of by the
    // enum value.
    val actions = built.actionsAsStrings().get("ON_DEPLOYMENT_START").asScala.toList
    assertEquals(List("first", "second"), actions.map(_.name()))
    assertEquals("arn:role", actions(1).roleArn())
    val parameter = built.parameters().get("topic")
    assertEquals("Where to send", parameter.description())
    assertEquals(java.lang.Boolean.TRUE, parameter.required())
    assertEquals(java.lang.Boolean.FALSE, parameter.dynamic())
  }

  @Test def readsExtension(): Unit = {
    val read = GetExtensionResponse.wrap(extension.buildAwsValue())
    assertEquals(Right(3), run(read.getVersionNumber))
    assertEquals(Right(primitives.Name("Notifier")), run(read.getName))
    assertEquals(Left(MissingField("description")), run(read.getDescription))
    assertEquals(
      List("first", "second"),
      read.actions.toOption.get(ActionPoint(sdk.ActionPoint.ON_DEPLOYMENT_START))
        .map(_.name.toOption.get.toString)
    )
    assertEquals(extension, read.asEditable)
    assertEquals(extension, extension.asReadOnly.asEditable)
  }
}
