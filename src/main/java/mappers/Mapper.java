package mappers;

/** Maps one value to another (implemented by camera.CoreUtils). */
public interface Mapper {

    Object apply(Object value);
}
