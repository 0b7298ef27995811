package Ixderio.example;

/**
 * Only declared: every module holds a field of this type, but nothing starts or calls it.
 */
public class act_mob {
}
